/*
 * Abstract binding for a section's list layout. It exposes the list and the filter button, plus a
 * bindable ListViewModel variable. FragmentBaseBindingImpl supplies setViewModel and the binding
 * passes.
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenridor.minecraftsupermods.paging.ListViewModel;

/**
 * Binding for fragment_base, a section's list with its filter button.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleRecView;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * Set through setViewModel, or through setVariable with BR.viewModel (1).
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * FragmentBaseBindingImpl passes 0.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleRecView, FloatingActionButton fabFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecView = articleRecView;
    this.fabFilter = fabFilter;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
