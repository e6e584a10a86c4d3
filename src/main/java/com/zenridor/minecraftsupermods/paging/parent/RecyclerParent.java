/*
 * Base for paged list adapters that add one status row after the loaded items while loading, after
 * an error, or once paging has completed. setNetworkState decides whether that row exists.
 * getItemCount and getItemViewType add it as the last position, onCreateViewHolder inflates it,
 * and onBindViewHolderSuper binds it to the current state together with the retry callback.
 * getGridLayoutManager makes that row span the full grid width.
 */
package com.zenridor.minecraftsupermods.paging.parent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.R;
import com.zenridor.minecraftsupermods.databinding.ItemNetworkStateBinding;
import com.zenridor.minecraftsupermods.inf.RetryCallback;
import com.zenridor.minecraftsupermods.models.NetworkState;
import com.zenridor.minecraftsupermods.models.NetworkStateItemViewModel;

public abstract class RecyclerParent<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    private NetworkState networkState = null;
    private final RetryCallback retryCallback;

    protected RecyclerParent(@NonNull DiffUtil.ItemCallback<T> diffCallback, RetryCallback retryCallback) {
        super(diffCallback);
        this.retryCallback = retryCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout resource id doubles as the view type. Any other type gets null here, so item
        // rows are not built by this base class.
        if (viewType == R.layout.item_network_state) {
            ItemNetworkStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_network_state, parent, false);
            return new NetworkStateViewHolder(binding, retryCallback);
        } else {
            return null;
        }
    }

    /**
     * Only the status row is bound here; other holders are left untouched.
     */
    public void onBindViewHolderSuper(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NetworkStateViewHolder) {
            bindNetworkView(((NetworkStateViewHolder) holder), position, holder.itemView.getContext());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Item rows report view type 0. Only the last position reports the status layout, and only
        // when the extra row exists.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return R.layout.item_network_state;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 loaded items while LOADING give 11 positions, with the status row at
        // position 10.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    /**
     * The row exists for any non-null state other than LOADED, COMPLETED included. A null state,
     * before any update arrives, means no row.
     */
    protected boolean hasExtraRow() {
        boolean result = false;
        if (networkState != null) {
            if (networkState == NetworkState.COMPLETED) {
                result = true;
            } else result = networkState != NetworkState.LOADED;
        }
        return result;
    }

    public void setNetworkState(NetworkState newNetworkState) {
        // Nothing is recorded or notified while the list is null or empty, so a state set before
        // the first page arrives is dropped.
        if (getCurrentList() != null) {
            if (getCurrentList().size() != 0) {
                NetworkState previousState = this.networkState;
                boolean previousExtraRow = hasExtraRow();
                this.networkState = newNetworkState;
                boolean newExtraRow = hasExtraRow();
                // Whether the row exists is compared before and after the change. If it appears or
                // vanishes, an insert or remove is notified at super.getItemCount(), the index
                // just past the items. If it stays present with a different state, it is only
                // rebound. Example: going from LOADING to LOADED with 10 items removes position
                // 10.
                if (previousExtraRow != newExtraRow) {
                    if (previousExtraRow) {
                        notifyItemRemoved(super.getItemCount());
                    } else {
                        notifyItemInserted(super.getItemCount());
                    }
                } else if (newExtraRow && previousState != newNetworkState) {
                    notifyItemChanged(getItemCount() - 1);
                }
            }
        }
    }

    private void bindNetworkView(NetworkStateViewHolder holder, int position, Context context) {
        holder.bindTo(networkState);
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int span, RecyclerParent<?> adapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, span);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The status row takes every span column so it sits on its own line; every other
                // position takes one column.
                return (adapter != null && adapter.getItemViewType(position) == R.layout.item_network_state) ? span : 1;
            }
        });
        return gridLayoutManager;
    }

    /**
     * Holder for the status row. Each bindTo builds a fresh view model from the state and the
     * retry callback, then executes pending bindings at once so the row shows the new state
     * immediately.
     */
    public static class NetworkStateViewHolder extends RecyclerView.ViewHolder {

        private ItemNetworkStateBinding mBinding;
        private NetworkStateItemViewModel mNetworkStateItemViewModel;
        private RetryCallback mRetryCallback;

        public NetworkStateViewHolder(ItemNetworkStateBinding binding, RetryCallback retryCallback) {
            super(binding.getRoot());
            mBinding = binding;
            mRetryCallback = retryCallback;
        }

        public void bindTo(NetworkState networkState) {
            mNetworkStateItemViewModel = new NetworkStateItemViewModel(networkState, mRetryCallback);
            mBinding.setViewModel(mNetworkStateItemViewModel);
            mBinding.executePendingBindings();
        }
    }
}
