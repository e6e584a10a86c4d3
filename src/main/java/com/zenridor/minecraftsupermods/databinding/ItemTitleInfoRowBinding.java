/*
 * Gives typed access to the item_title_info_row views: the root ConstraintLayout, an article
 * image, a Material card and a title text. bind checks the three children by id in a fixed order,
 * image then card then title, and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first id that was missing.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTitleInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; bind passes the same object for rootView and clContainer.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArticleImg;

  @NonNull
  public final MaterialCardView mcvArticle;

  @NonNull
  public final TextView tvArticleTitle;

  private ItemTitleInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivArticleImg,
      @NonNull MaterialCardView mcvArticle, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivArticleImg = ivArticleImg;
    this.mcvArticle = mcvArticle;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching and then added to the parent if asked. A true flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_title_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleInfoRowBinding bind(@NonNull View rootView) {
    // No lookup is needed here because the container is the root view, cast before the checks. A
    // root of another type throws ClassCastException before any id is checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each lookup sets id before searching, so a break reports exactly the view that failed. For
      // example, a layout lacking only mcv_article names mcv_article, not tv_article_title.
      id = R.id.iv_article_img;
      ImageView ivArticleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImg == null) {
        break missingId;
      }

      id = R.id.mcv_article;
      MaterialCardView mcvArticle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new ItemTitleInfoRowBinding((ConstraintLayout) rootView, clContainer, ivArticleImg,
          mcvArticle, tvArticleTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
