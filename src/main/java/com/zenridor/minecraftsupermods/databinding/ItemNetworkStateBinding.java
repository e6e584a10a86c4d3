/*
 * Abstract binding for the status row at the end of a list: completed text, error text, progress
 * bar and retry button. It also declares a bindable NetworkStateItemViewModel.
 * DataBinderMapperImpl builds ItemNetworkStateBindingImpl for this layout after checking the root
 * tag "layout/item_network_state_0".
 */
package com.zenridor.minecraftsupermods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel;

/**
 * Binding for item_network_state, the status row at the end of a list; ItemNetworkStateBindingImpl
 * binds its views to a NetworkStateItemViewModel.
 */
public abstract class ItemNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button retryLoadingButton;

  /**
   * Set through setViewModel, or through setVariable with BR.viewModel (1).
   */
  @Bindable
  protected NetworkStateItemViewModel mViewModel;

  /**
   * The four views arrive already found; this constructor only stores them after passing the
   * common arguments to ViewDataBinding.
   */
  protected ItemNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedView, TextView errorMessageTextView, ProgressBar loadingProgressBar,
      Button retryLoadingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedView = completedView;
    this.errorMessageTextView = errorMessageTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.retryLoadingButton = retryLoadingButton;
  }

  public abstract void setViewModel(@Nullable NetworkStateItemViewModel viewModel);
}
