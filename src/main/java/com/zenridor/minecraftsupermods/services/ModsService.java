/*
 * Loads one page of an article listing, choosing the category-only or the category-and-type
 * endpoint, and feeds the parsed HTML to the listener: filter chips with the first page, then the
 * articles and the highest page number. The enqueued Call is returned so the caller can hold or
 * cancel it. A missing body or a transport failure is reported through onFailure.
 */
package com.zenridor.minecraftsupermods.services;

import androidx.annotation.NonNull;

import com.zenridor.minecraftsupermods.models.Article;
import com.zenridor.minecraftsupermods.models.CategoryChip;
import com.zenridor.minecraftsupermods.parser.ModsPageParser;
import com.zenridor.minecraftsupermods.retrofit.APIClient;
import com.zenridor.minecraftsupermods.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModsService {
    private static final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
    private final ModsServiceListener listener;

    public ModsService(ModsServiceListener listener){
        this.listener = listener;
    }

    public interface ModsServiceListener{
        void onResponseChips(List<CategoryChip> categoryChips);
        void onResponse(List<Article> articles);
        void onResponseMaxPageCounter(int maxPageCounter);
        void onFailure(String errMsg);
    }

    public Call<String> readTypePage(String category, String type, int page){
        Call<String> call;
        // A null or empty type falls back to the category-only path, e.g. type "" with page 3
        // requests /{category}/page/3.
        if ((type != null) && !type.isEmpty()){
            call = apiInterface.readTypePageByCategory(category, type,page);
        }else {
            call = apiInterface.readTypePage(category,page);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Retrofit gives a null body for non-2xx replies, so an error status is also
                // reported as "not found".
                String html = response.body();
                if (html != null) {
                    ModsPageParser parser = new ModsPageParser(html);
                    // Chips are delivered only with page 1; later pages report just the articles
                    // and the page count.
                    if ((page == 1) && (listener != null)) {
                        listener.onResponseChips(parser.returnCategoryChip());
                    }
                    if (listener != null) {
                        listener.onResponse(parser.returnArticle());
                        listener.onResponseMaxPageCounter(parser.returnMaxPageCounter());
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure("not found");
                    }
                    call.cancel();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onFailure(t.getLocalizedMessage());
                }
                call.cancel();
            }
        });
        return call;
    }
}
