/*
 * Fetches a guides page asynchronously through the Retrofit interface, parses its HTML with
 * GuideParser into rows, and reports either the rows or an error text to the listener given at
 * construction. Every callback checks the listener for null first, so a service built with a null
 * listener drops all results.
 */
package com.zenridor.minecraftsupermods.services;

import androidx.annotation.NonNull;

import com.zenridor.minecraftsupermods.models.mod_info.ModInfoRow;
import com.zenridor.minecraftsupermods.parser.GuideParser;
import com.zenridor.minecraftsupermods.retrofit.APIClient;
import com.zenridor.minecraftsupermods.retrofit.APIInterface;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuidesService {
    /**
     * One proxy serves every instance; it is created when the class is first loaded.
     */
    private static final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
    private GuidesServiceListener listener;

    public interface GuidesServiceListener{
        void onResponse(List<ModInfoRow> list);
        void onFailure(String errMsg);
    }

    public GuidesService(GuidesServiceListener listener){
        this.listener = listener;
    }

    public void readGuides(String guideType){
        apiInterface.readGuides(guideType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Only a 2xx status goes to the parser; other statuses report the server's error
                // body as text.
                if (response.isSuccessful()){
                    String html = response.body();
                    GuideParser parser = new GuideParser();
                    List<ModInfoRow> rows = parser.parse(html);
                    if (listener != null) {
                        listener.onResponse(rows);
                    }
                }else{
                    if (listener != null) {
                        try {
                            // If reading the error body throws IOException, it is swallowed and
                            // the listener hears nothing.
                            listener.onFailure(response.errorBody().string());
                        } catch (IOException ignored) { }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener != null) {
                    // Network and conversion failures land here and pass on the throwable's
                    // message, which may be null.
                    listener.onFailure(t.getLocalizedMessage());
                }
            }
        });
    }
}
