/*
 * Binds activity_mod_info, which holds the same three required views as the download screen: an ad
 * banner, an app bar and the RecyclerView for article text, all under a CoordinatorLayout root.
 * bind finds each one in turn and returns a binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityModInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvArticleText;

  /**
   * Private, so a binding exists only once bind has located every view.
   */
  private ActivityModInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvArticleText) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.rvArticleText = rvArticleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the method returns the inflated root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mod_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModInfoBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // id is reassigned before each search so that, after a break, it names the view not found;
    // rv_article_text is reported only if both earlier views exist.
    missingId: {
      id = R.id.ad_banner;
      AdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_article_text;
      RecyclerView rvArticleText = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleText == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other type throws ClassCastException here.
      return new ActivityModInfoBinding((CoordinatorLayout) rootView, adBanner, appBarLayout,
          rvArticleText);
    }
    // The resource name of the first missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
