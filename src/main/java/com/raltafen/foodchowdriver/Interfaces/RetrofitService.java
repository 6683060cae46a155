/*
 * Declares the Retrofit calls the app makes; each takes its full target as a dynamic URL and
 * returns the raw response body for the caller to parse.
 */
package com.raltafen.foodchowdriver.Interfaces;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    /**
     * Each entry in options becomes a query parameter on the request URL.
     */
    @GET
     Call<ResponseBody> getResponseData(@Url String key, @QueryMap Map<String, String> options);

    @POST
    @Headers("Content-Type: application/json")
    Call<ResponseBody> postResponseData(@Url String key, @Body String response);

    @POST
    @Headers("Content-Type: application/json")
    Call<ResponseBody> jsonAPI(@Url String key, @Body RequestBody body);


}
