/*
 * Gives typed access to one download box: its LinearLayout root plus the button, the description
 * text and the title. inflate creates the layout detached and optionally adds it to the parent.
 * bind then finds the three children by id in the order button, text, title, and throws naming the
 * first one that is absent.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;

/**
 * Binding for item_download: one download box with its title, description and button.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvDownloadTitle;

  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload, @NonNull TextView tvDownloadText, @NonNull TextView tvDownloadTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.tvDownloadText = tvDownloadText;
    this.tvDownloadTitle = tvDownloadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the box itself. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    // id keeps the value of whichever lookup failed. Example: a missing tv_download_text leaves id
    // at R.id.tv_download_text after btn_download was found.
    missingId: {
      id = R.id.btn_download;
      // Searches the views below the root and returns null when no view has this id.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDownloadBinding((LinearLayout) rootView, btnDownload, tvDownloadText, tvDownloadTitle);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
