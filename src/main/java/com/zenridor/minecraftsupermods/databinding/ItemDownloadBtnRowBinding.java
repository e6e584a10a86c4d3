/*
 * Gives typed access to the button row layout: a LinearLayout root holding a native ad template
 * and the back and next buttons. inflate creates the row detached and adds it to the parent when
 * asked. bind resolves the ad, then back, then next, and the first lookup that fails decides the
 * id named in the thrown NullPointerException.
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

/**
 * Binding for item_download_btn_row: a native ad over the back and next buttons.
 */
public final class ItemDownloadBtnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  private ItemDownloadBtnRowBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adNative, @NonNull Button btnBack, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBtnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBtnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the row root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_download_btn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBtnRowBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // Breaking out leaves id at the failing lookup. Example: if btn_next is missing, the ad and
    // btn_back have been found and the message names btn_next.
    missingId: {
      id = R.id.ad_native;
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDownloadBtnRowBinding((LinearLayout) rootView, adNative, btnBack, btnNext);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
