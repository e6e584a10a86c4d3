/*
 * Binds activity_main. inflate creates the view tree and hands it to bind, which resolves five
 * required views under the root: the ad banner, app bar, privacy-policy button, navigation rail
 * and toolbar. It exposes them as final fields, or throws a NullPointerException naming the first
 * one that is absent. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabPrivacyPolicy;

  @NonNull
  public final NavigationRailView navigationRail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabPrivacyPolicy,
      @NonNull NavigationRailView navigationRail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.fabPrivacyPolicy = fabPrivacyPolicy;
    this.navigationRail = navigationRail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, and attaching is
    // left to addView. That path needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // Lookups run in a fixed order. For example, if both the navigation rail and the toolbar were
    // absent, id would hold navigation_rail when the break fires, so only that view is reported.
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

      id = R.id.fab_privacy_policy;
      FloatingActionButton fabPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fabPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      NavigationRailView navigationRail = ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view message.
      return new ActivityMainBinding((ConstraintLayout) rootView, adBanner, appBarLayout,
          fabPrivacyPolicy, navigationRail, toolbar);
    }
    // Turns the id captured just before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
