/*
 * Wraps the article image row: a FrameLayout root holding one required ImageView. inflate creates
 * the row detached and optionally adds it to the parent. bind then finds the image by id, throwing
 * a NullPointerException with the resource name if it is absent.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;

/**
 * Binding for item_image_info_row. The image view is its only required child.
 */
public final class ItemImageInfoRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArticleImg;

  private ItemImageInfoRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArticleImg) {
    this.rootView = rootView;
    this.ivArticleImg = ivArticleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the row root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_image_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageInfoRowBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    missingId: {
      id = R.id.iv_article_img;
      // Null when the layout has no view with this id, which falls through to the exception below.
      ImageView ivArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemImageInfoRowBinding((FrameLayout) rootView, ivArticleImg);
    }
    // Reached only when the image is missing, so the message always names iv_article_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
