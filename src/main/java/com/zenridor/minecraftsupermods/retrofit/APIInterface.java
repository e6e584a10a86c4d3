/*
 * Retrofit endpoints that fetch pages as raw String bodies, with the category, type and page
 * number filled into the path.
 */
package com.zenridor.minecraftsupermods.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface APIInterface {

    @GET("/{category}/page/{page}")
    Call<String> readTypePage(@Path("category")String category, @Path("page")int page);

    @GET("/{category}/{type}/page/{page}")
    Call<String> readTypePageByCategory(@Path("category")String category, @Path("type")String type, @Path("page")int page);

    /**
     * Takes a whole URL from the caller instead of a path template.
     */
    @GET
    Call<String> readModInfo(@Url String url);

    @GET("/guides/{guideType}")
    Call<String> readGuides(@Path("guideType")String guideType);
}
