/*
 * Holds the root ConstraintLayout of item_text_info_row and its article_text TextView, looked up
 * once by id. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * missing view's resource when article_text is absent.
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

public final class ItemTextInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleText;

  private ItemTextInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleText) {
    this.rootView = rootView;
    this.articleText = articleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is always the row
    // itself. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_text_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the id that was not found, which the error
    // message then names.
    missingId: {
      id = R.id.article_text;
      TextView articleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTextInfoRowBinding((ConstraintLayout) rootView, articleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
