/*
 * Binds article_item_left. inflate builds the row, and bind collects the image, card and title
 * views beneath the ConstraintLayout root. If any is absent it throws a NullPointerException
 * naming the first one. The container field is the root itself, so only three views are searched
 * for.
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

public final class ArticleItemLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArticleImg;

  @NonNull
  public final MaterialCardView mcvArticle;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Private; instances are obtained only through inflate or bind.
   */
  private ArticleItemLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ArticleItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is the row itself. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.article_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemLeftBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    missingId: {
      // The container is taken from rootView directly rather than looked up. It can never trigger
      // the missing-view path, and it is the same object that getRoot returns.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The search order decides what is reported: iv_article_img, then mcv_article, then
      // tv_article_title. The first one that comes back null is named.
      id = R.id.iv_article_img;
      ImageView ivArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImg == null) {
        break missingId;
      }

      id = R.id.mcv_article;
      MaterialCardView mcvArticle = ViewBindings.findChildViewById(rootView, id);
      if (mcvArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here and for clContainer; both casts yield the same
      // object, and a root of another type throws ClassCastException.
      return new ArticleItemLeftBinding((ConstraintLayout) rootView, clContainer, ivArticleImg,
          mcvArticle, tvArticleTitle);
    }
    // The message uses the resource name of the id left set when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
