/*
 * Base view model that sets up paging and keeps the Retrofit calls list. retrofitCallList is
 * created here and passed on for clearing when the model is cleared. The observable flags drive
 * loading, error, retry and swipe-refresh views. They start with the progress bar shown, swipe
 * refresh enabled and errors hidden.
 */
package com.zenridor.minecraftsupermods.paging.parent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.zenridor.minecraftsupermods.helpers.RetrofitStatic;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.models.NetworkState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class ViewModelParent extends ViewModel {

    public List<Call<?>> retrofitCallList = new ArrayList<>();

    /**
     * Ten items per page unless overridden. Placeholders are off, so the paged list holds only
     * items that have actually been loaded.
     */
    protected int pageSize() {
        return 10;
    }

    public PagedList.Config getConfig() {
        return (new PagedList.Config.Builder())
                .setPageSize(pageSize())
                .setEnablePlaceholders(false)
                .build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Calls collected in retrofitCallList are passed to RetrofitStatic.clearRetrofitList
        // when the view model is cleared.
        RetrofitStatic.clearRetrofitList(retrofitCallList);
    }

    public ObservableBoolean isErrorMessageVisible = new ObservableBoolean(false);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableBoolean isRetryButtonVisible = new ObservableBoolean(false);
    public ObservableBoolean isLoadingProgressBarVisible = new ObservableBoolean(true);
    public ObservableBoolean isSwipeRefreshLayoutEnable = new ObservableBoolean(true);

    /**
     * Both getters return null in this base class, so a caller that uses one without an override
     * gets null.
     */
    public LiveData<List<CategoryChip>> getCategoryChipsLiveData() {
        return null;
    }

    public LiveData<NetworkState> getNetworkState() {
        return null;
    }
}
