/*
 * Binds the activity_download layout to typed fields. Either inflate overload builds the view tree
 * and passes it to bind, which looks up the ad banner, the app bar and the RecyclerView under the
 * CoordinatorLayout root. It then returns a binding holding them, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvArticleText;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ActivityDownloadBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adBanner,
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and addView
    // then attaches it. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. The checks run in the order ad_banner, app_bar_layout, rv_article_text.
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

      // The cast requires the layout's top view to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ActivityDownloadBinding((CoordinatorLayout) rootView, adBanner, appBarLayout,
          rvArticleText);
    }
    // Reports the id by its resource name rather than its number, so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
