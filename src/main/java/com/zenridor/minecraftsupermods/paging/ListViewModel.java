/*
 * Exposes a paged list of Article for one article type, together with the category chips and the
 * network state of whichever data source is current. The constructor hands the shared Retrofit
 * call list and itself to a PageDataSourceFactory, so every data source the factory creates reads
 * the type and the current category from this object. Changing the category or retrying
 * invalidates the current source, and the paging library then asks the factory for a new one that
 * loads from page 1.
 */
package com.zenridor.minecraftsupermods.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zenridor.minecraftsupermods.inf.RetryCallback;
import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.models.NetworkState;
import com.zenridor.minecraftsupermods.paging.parent.DataSourceParent;
import com.zenridor.minecraftsupermods.paging.parent.ViewModelParent;
import com.zenridor.minecraftsupermods.ui.ArticlesFilterDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ListViewModel extends ViewModelParent implements ArticlesFilterDialog.ArticlesFilterDialogListener,PageDataSourceFactory.SourceFactoryInterface, RetryCallback {
    /**
     * PageDataSource treats any page with fewer articles than this as the last one: a page of 5
     * items ends paging, while a page of 9 asks for the next page.
     */
    public static final int PAGE_SIZE = 9; /** можно задавать размер страницы */

    private final LiveData<PagedList<Article>> list;
    private final PageDataSourceFactory sourceFactory;

    private String categoryArticles = null;
    private final String typeArticle;
    private int checkChipId = 0;

    private List<CategoryChip> chipList = new ArrayList<>();

    public ListViewModel(List<Call<?>> mRetrofitCallList, String typeArticle) {
        this.typeArticle = typeArticle;
        this.retrofitCallList = mRetrofitCallList;
        this.sourceFactory = new PageDataSourceFactory(mRetrofitCallList, this);
        this.list = new LivePagedListBuilder<>(sourceFactory, getConfig()).build();
    }

    public LiveData<PagedList<Article>> getList() {
        return list;
    }

    public void setChipList(List<CategoryChip> chipList) {
        this.chipList = chipList;
    }

    @Override
    public String getCategoryArticles() {
        return this.categoryArticles;
    }

    @Override
    public String getTypeArticle() {
        return typeArticle;
    }

    @Override
    public LiveData<List<CategoryChip>> getCategoryChipsLiveData() {
        // switchMap follows the factory's data source LiveData, so after each invalidation
        // observers move to the new source's chips. Each call returns a new LiveData.
        return Transformations.switchMap(sourceFactory.getArticlesDataSourceLiveData(), DataSourceParent::getChips);
    }
    @Override
    public LiveData<NetworkState> getNetworkState() {
        return Transformations.switchMap(sourceFactory.getArticlesDataSourceLiveData(), DataSourceParent::getNetworkState);
    }
    @Override
    public List<CategoryChip> getCategoryChips() {
        return chipList;
    }
    @Override
    public int getCheckChipId() {
        return checkChipId;
    }
    @Override
    public void setCheckChipId(int checkChipId) {
        this.checkChipId = checkChipId;
    }

    @Override
    public void setCategoryArticles(String categoryArticles) {
        // The category must be stored before invalidating, because the replacement source reads it
        // from here in PageDataSourceFactory.create. The list must already hold a PagedList, since
        // getValue() is dereferenced directly.
        this.categoryArticles = categoryArticles;
        list.getValue().getDataSource().invalidate();
    }

    /**
     * @return size of page for the list
     */
    @Override
    protected int pageSize() {
        return PAGE_SIZE;
    }

    @Override
    public void retry() {
        list.getValue().getDataSource().invalidate();
    }
}
