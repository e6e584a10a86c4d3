/*
 * Binds ads_item, whose top view is itself the TemplateView. bind therefore does no child lookups,
 * and both fields refer to that single root view.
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

public final class AdsItemBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView adsNative;

  private AdsItemBinding(@NonNull TemplateView rootView, @NonNull TemplateView adsNative) {
    this.rootView = rootView;
    this.adsNative = adsNative;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is returned unattached unless attachToParent asks for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsItemBinding bind(@NonNull View rootView) {
    // This explicit guard takes the place of the missing-view check used elsewhere: a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The native-ad field is the root cast again, so a root of any other type throws
    // ClassCastException at this point.
    TemplateView ads_native = (TemplateView) rootView;

    return new AdsItemBinding((TemplateView) rootView, ads_native);
  }
}
