/*
 * Turns one NetworkState into the observable flags and text that the status row binds to, and
 * passes retry clicks on to the callback it was given. Every value is fixed in the constructor, so
 * a new state needs a new instance.
 */
package com.zenridor.minecraftsupermods.models;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenridor.minecraftsupermods.inf.RetryCallback;

/**
 * What the status row (item_network_state) shows for one network state.
 */
public class NetworkStateItemViewModel {
    public final ObservableBoolean isLoadingProgressBarVisible = new ObservableBoolean();
    public final ObservableBoolean isErrorMessageVisible = new ObservableBoolean();
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableBoolean isRetryButtonVisible = new ObservableBoolean();
    public final ObservableBoolean isCompletedLoading = new ObservableBoolean();

    private final RetryCallback retryCallback;

    public NetworkStateItemViewModel(NetworkState networkState, RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
        // A null state gives a null status, which matches no case, so every flag stays false and
        // nothing shows.
        Status status = networkState == null ? null : networkState.getStatus();
        isLoadingProgressBarVisible.set(status == Status.RUNNING);
        isErrorMessageVisible.set(status == Status.FAILED);
        isRetryButtonVisible.set(status == Status.FAILED);
        isCompletedLoading.set(status == Status.COMPLETED);
        // Only a failure sets the message; otherwise it keeps its empty default.
        if (status == Status.FAILED) {
            errorMessage.set(networkState.getMessage());
        }
    }

    public void onClickRetryButton() {
        retryCallback.retry();
    }
}
