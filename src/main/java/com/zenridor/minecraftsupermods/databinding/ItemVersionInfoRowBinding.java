/*
 * Wraps item_version_info_row, whose root is a ChipGroup and also the only exposed view. No child
 * is looked up by id, so bind can fail only on a null root or a root that is not a ChipGroup.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenridor.minecraftsupermods.R;
import com.google.android.material.chip.ChipGroup;

public final class ItemVersionInfoRowBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ItemVersionInfoRowBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added when attachToParent is true. That case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_version_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionInfoRowBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id error the other bindings use, since there is no
    // child lookup to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and chipGroup are the same object. A layout root of any other type throws
    // ClassCastException here.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new ItemVersionInfoRowBinding((ChipGroup) rootView, chipGroup);
  }
}
