/*
 * Factory that ignores the requested class and returns the one view model given to its
 * constructor, so a view model built with its own arguments can still go through
 * ViewModelProvider.
 */
package com.zenridor.minecraftsupermods.viewmodel_provider;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands back the view model it was made with.
 */
public class ViewModelProviderFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final T viewModel;

    public ViewModelProviderFactory(T viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <V extends ViewModel> V create(@NonNull Class<V> modelClass) {
        return (V) viewModel;
    }
}
