/*
 * Creates PageDataSource instances for the paging library and publishes each one through a
 * LiveData. create reads the article type and category from the SourceFactoryInterface at that
 * moment, so a category change followed by invalidation yields a source for the new category. The
 * shared Retrofit call list is passed on to every source.
 */
package com.zenridor.minecraftsupermods.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.paging.parent.SourceFactoryParent;

import java.util.List;

import retrofit2.Call;

public class PageDataSourceFactory extends SourceFactoryParent<Integer, Article> {

    private MutableLiveData<PageDataSource> mDataSourceLiveData = new MutableLiveData<>();

    private final SourceFactoryInterface sourceFactoryInterface;

    public PageDataSourceFactory(List<Call<?>> mRetrofitCallList, SourceFactoryInterface sourceFactoryInterface) {
        super(mRetrofitCallList);
        this.sourceFactoryInterface = sourceFactoryInterface;
    }

    @Override
    public DataSource<Integer, Article> create() {
        PageDataSource pageDataSource = new PageDataSource(retrofitCallList, getTypeArticle(), getCategoryArticles());
        // postValue is used because create may run off the main thread. Observers that switch on
        // this LiveData see the new source only after the posted value is delivered.
        mDataSourceLiveData.postValue(pageDataSource);
        return pageDataSource;
    }

    public MutableLiveData<PageDataSource> getArticlesDataSourceLiveData() {
        return mDataSourceLiveData;
    }

    private String getTypeArticle(){
        if (sourceFactoryInterface != null) {
            return sourceFactoryInterface.getTypeArticle();
        } else {
            return null;
        }
    }

    /** categoryArticles (mods etc.) */
    private String getCategoryArticles(){
        if (sourceFactoryInterface != null) {
            return sourceFactoryInterface.getCategoryArticles();
        } else {
            return null;
        }
    }


    public interface SourceFactoryInterface{
        /** categoryArticles (mods etc.) */
        String getCategoryArticles();
        String getTypeArticle();
    }
}
