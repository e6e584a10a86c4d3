/*
 * Loads articles page by page from ModsService for one type and category, using integer page keys
 * that start at 1 and only move forward. Each request goes through getPageData, which adds its
 * Retrofit Call to the shared call list and reports back through a DataSourceCallback. Both load
 * methods wrap the request in the parent's pre, completed and error hooks, and a short page stops
 * paging.
 */
package com.zenridor.minecraftsupermods.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.paging.parent.DataSourceParent;
import com.zenridor.minecraftsupermods.services.ModsService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PageDataSource extends DataSourceParent<Integer, Article> {

    private final String typeArticle;
    private String category;

    public PageDataSource(List<Call<?>> mRetrofitCallList, String typeArticle, String category) {
        super(mRetrofitCallList);
        this.typeArticle = typeArticle;
        this.category = category;

    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, Article> callback) {
        loadInitialPre();
        /** the first load always starts from page 1 */
        getPageData(1, new DataSourceCallback() {
            @Override
            public void listItems(List<Article> list, Integer key) {
                // A page shorter than PAGE_SIZE gives a null next key, which ends paging. With
                // PAGE_SIZE 9, a first page of 9 items yields key 2, and a first page of 4 items
                // yields null. 1 is passed as the previous key, but loadBefore never loads
                // anything.
                loadInitialCompleted();
                /** Condition if key equal null, then is end of serve page */
                loadNextKey((list.size() < ListViewModel.PAGE_SIZE) ? null : key);
                callback.onResult(list, 1, (list.size() < ListViewModel.PAGE_SIZE) ? null : key);
            }

            @Override
            public void error(String msg) {
                // On failure only the error hook runs and the callback gets no result.
                // ListViewModel.retry invalidates the source so loading starts again from page 1.
                loadInitialError(msg);
            }
        });
    }
    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, final @NonNull PageKeyedDataSource.LoadCallback<Integer, Article> callback) {
        loadAfterPre();
        // params.key is the next key from the previous result, so after page 2 has loaded this
        // requests page 3.
        getPageData(params.key, new DataSourceCallback() {
            @Override
            public void listItems(List<Article> list, Integer key) {
                loadAfterComplete();
                /** a page shorter than PAGE_SIZE is the last one */
                loadNextKey((list.size() < ListViewModel.PAGE_SIZE) ? null : key);
                callback.onResult(list, (list.size() < ListViewModel.PAGE_SIZE) ? null : key);
            }

            @Override
            public void error(String msg) {
                loadAfterError(msg);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Article> callback) {
        /** loading pages in reverse order is not supported */
    }

    /**
     * @param pageCallback - callback that receives the page items or the error message
     */
    private void getPageData(final int page, final DataSourceCallback pageCallback) {
        // A new ModsService and listener are made for each request, so respList starts empty for
        // every page.
        ModsService modsService = new ModsService(new ModsService.ModsServiceListener() {

                    List<Article> respList = new ArrayList<>();

                    @Override
                    public void onFailure(String errorMsg) {
                        pageCallback.error(errorMsg);
                    }

                    @Override
                    public void onResponseChips(List<CategoryChip> categoryChips) {
                        // Chips are handed to the parent only with the first page, so later pages
                        // never replace them.
                        if (page == 1){
                            loadChips(categoryChips);
                        }
                    }

                    @Override
                    public void onResponse(List<Article> articles) {
                        /** add current data page mods */
                        respList.addAll(articles);

                        // For example, page 3 reports next key 4, and the load methods turn that
                        // key into null when the page is short.
                        pageCallback.listItems(respList, page + 1); //page + 1 is the key of the next page
                    }

                    @Override
                    public void onResponseMaxPageCounter(int currentPageCounter) { //not need
                    }
                });
        // The Call is kept in the shared list so that the owner of that list can cancel it, for
        // example with RetrofitStatic.clearRetrofitList.
        retrofitCallList.add(modsService.readTypePage(typeArticle, category, page));
    }

    //callback interface
    public interface DataSourceCallback {
        /** error method message */
        void error(String msg);
        /** request data */
        void listItems(List<Article> list, Integer key);
    }



}
