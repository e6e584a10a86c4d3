/*
 * Wraps the native ad row layout. Its root view is itself the ad template, so there are no
 * children to look up. inflate creates the view detached and adds it to the parent on request;
 * bind only checks for null and casts.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenridor.minecraftsupermods.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for item_ads_info_row, where the layout root itself is the native ad template view.
 */
public final class ItemAdsInfoRowBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  private ItemAdsInfoRowBinding(@NonNull TemplateView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ads_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsInfoRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TemplateView throws ClassCastException here.
    return new ItemAdsInfoRowBinding((TemplateView) rootView);
  }
}
