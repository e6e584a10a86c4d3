/*
 * Wraps the row that holds the list of download boxes. The FrameLayout root has one required
 * child, a RecyclerView. inflate creates the row detached and adds it to the parent on request,
 * then bind looks up that list. If the list is missing, bind throws a NullPointerException naming
 * its resource.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenridor.minecraftsupermods.R;

/**
 * Binding for item_download_info_row. The list of download boxes is its only required child.
 */
public final class ItemDownloadInfoRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadsBlock;

  private ItemDownloadInfoRowBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvDownloadsBlock) {
    this.rootView = rootView;
    this.rvDownloadsBlock = rvDownloadsBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_download_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadInfoRowBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception below
    int id;
    missingId: {
      id = R.id.rv_downloads_block;
      // Returns null when no view below the root has this id, which sends control to the exception
      // after the block.
      RecyclerView rvDownloadsBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadsBlock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemDownloadInfoRowBinding((FrameLayout) rootView, rvDownloadsBlock);
    }
    // Reached only when the list is missing, so id here is always R.id.rv_downloads_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
