/*
 * Base for page-keyed paging sources that report load progress through LiveData instead of return
 * values. Subclasses call the pre, completed and error helpers around each request. Initial loads
 * update both networkState and initialLoad, while later pages update only networkState, so
 * observers can tell a first-page state apart from a later one. Category chips found while loading
 * are pushed out through loadChips, and retrofitCallList holds the list handed in at construction.
 */
package com.zenridor.minecraftsupermods.paging.parent;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.models.NetworkState;

import java.util.List;

import retrofit2.Call;

public abstract class DataSourceParent<I, P> extends PageKeyedDataSource<I, P> {

    private MutableLiveData<List<CategoryChip>> chips = new MutableLiveData<>();
    private MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private MutableLiveData<NetworkState> initialLoad = new MutableLiveData<>();
    public List<Call<?>> retrofitCallList;

    public DataSourceParent(List<Call<?>> retrofitCallList) {
        this.retrofitCallList = retrofitCallList;
    }

    protected void loadInitialPre() {
        // postValue is used so these helpers can be called from a background thread, such as the
        // one a network callback runs on.
        getNetworkState().postValue(NetworkState.LOADING);
        getInitialLoad().postValue(NetworkState.LOADING);
    }

    protected void loadInitialCompleted() {
        getNetworkState().postValue(NetworkState.LOADED);
        getInitialLoad().postValue(NetworkState.LOADED);
    }

    protected void loadInitialError(String errorMessage) {
        // One error state object is posted to both LiveData fields, so both observers receive the
        // same message.
        NetworkState state = NetworkState.error(errorMessage);
        getNetworkState().postValue(state);
        getInitialLoad().postValue(state);
    }

    protected void loadAfterPre() {
        getNetworkState().postValue(NetworkState.LOADING);
    }

    protected void loadAfterComplete() {
        getNetworkState().postValue(NetworkState.LOADED);
    }

    protected void loadAfterError(String errorMessage) {
        getNetworkState().postValue(NetworkState.error(errorMessage));
    }

    /**
     * A null next key means there are no more pages, and COMPLETED is posted in that case; a
     * non-null key posts nothing.
     */
    protected void loadNextKey(Integer next) {
        if (next == null) {
            getNetworkState().postValue(NetworkState.COMPLETED);
        }
    }

    protected void loadChips(List<CategoryChip> chipList) {
        getChips().postValue(chipList);
    }

    public MutableLiveData<List<CategoryChip>> getChips() {
        return chips;
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<NetworkState> getInitialLoad() {
        return initialLoad;
    }
}
