/*
 * Holds typed references to the root and the three required children of the filter dialog layout.
 * inflate always inflates the layout detached and attaches it afterwards when asked. bind then
 * looks up each child by id in a fixed order and stops at the first one missing. That failure is
 * reported as a NullPointerException carrying the view's resource name.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for articles_filter_dialog. The chip group, native ad and cancel button are required.
 */
public final class ArticlesFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ChipGroup chipGroup;

  private ArticlesFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adNative, @NonNull Button btnCancel, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.btnCancel = btnCancel;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is always the layout root, never the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.articles_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesFilterDialogBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // The labelled block lets any lookup break out with id still holding the failing id. Example:
    // if btn_cancel is missing, ad_native has already been found and the message names btn_cancel.
    missingId: {
      id = R.id.ad_native;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ArticlesFilterDialogBinding((LinearLayout) rootView, adNative, btnCancel, chipGroup);
    }
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
