/*
 * Downloads a mod's page from a caller-supplied link, turns its HTML into rows with ModInfoParser,
 * and hands the rows or an error text to the listener passed in the constructor. The request is
 * enqueued, so readModInfo returns at once and the outcome arrives later through the callback; a
 * null listener makes every outcome silent.
 */
package com.zenridor.minecraftsupermods.services;

import androidx.annotation.NonNull;

import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.parser.ModInfoParser;
import com.zenridor.minecraftsupermods.retrofit.APIClient;
import com.zenridor.minecraftsupermods.retrofit.APIInterface;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModInfoService {
    private static final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
    private ModsInfoServiceListener listener;

    public interface ModsInfoServiceListener{
        void onResponse(List<ModInfoRow> list);
        void onFailure(String errMsg);
    }

    public ModInfoService(ModsInfoServiceListener listener){
        this.listener = listener;
    }

    public void readModInfo(String link){
        // The link goes through @Url, so an absolute link replaces the client's base address and a
        // relative one is resolved against it.
        apiInterface.readModInfo(link).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()){
                    String html = response.body();
                    ModInfoParser parser = new ModInfoParser();
                    List<ModInfoRow> rows = parser.parse(html);
                    if (listener != null) {
                        listener.onResponse(rows);
                    }
                }else{
                    if (listener != null) {
                        try {
                            // Non-2xx replies forward the error body text; if reading it fails,
                            // the exception is swallowed and the listener gets no call at all.
                            listener.onFailure(response.errorBody().string());
                        } catch (IOException ignored) { }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onFailure(t.getLocalizedMessage());
                }
            }
        });
    }
}
