/*
 * Wraps a view inflated from item_title_guide_row, exposing its ConstraintLayout root and the
 * tv_article_title TextView. inflate only creates the view and optionally adds it to a parent;
 * bind does the lookup and fails loudly if the title view is not inside the root.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;

public final class ItemTitleGuideRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArticleTitle;

  private ItemTitleGuideRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleGuideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleGuideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added afterwards, so a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_title_guide_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleGuideRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break means tv_article_title was not found. The code after it
    // turns that id into its resource name for the exception.
    missingId: {
      id = R.id.tv_article_title;
      TextView tvArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout; any other root type fails this cast.
      return new ItemTitleGuideRowBinding((ConstraintLayout) rootView, tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
