/*
 * Sends a request through a Retrofit service and hands the outcome to one listener, tagged with
 * the method name given at construction. getResponse sends a url with a string map, and
 * callJsonAPI posts a JSONObject as a JSON body. Both enqueue the call and return at once, so
 * results arrive only through the listener. Every path in the callbacks calls the listener exactly
 * once: with the body text and the response's success flag when a body was read, or with an empty
 * string and false otherwise. The last body read is also kept in responseData, which both methods
 * share.
 */
package com.raltafen.foodchowdriver.APIClient;

import android.util.Log;

import com.raltafen.foodchowdriver.Interfaces.OnDataResponceListner;
import com.raltafen.foodchowdriver.Interfaces.RetrofitService;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handles GET and POST request to send parameter or receive data from server based on parameter values.
 */
public class CommanAPI {
    private final static String TAG = "CommanAPI";
    /**
     * responseData holds the last body read by either method and is overwritten on each reply.
     * MethodName is passed back to the listener, so one listener can tell several CommanAPI
     * instances apart.
     */
    String  responseData,MethodName;
    public OnDataResponceListner onDataResponseListner;

    public CommanAPI(String methodName, OnDataResponceListner onDataResponseListner) {
        MethodName = methodName;
        this.onDataResponseListner = onDataResponseListner;
    }

    /**
     * Returns before the reply arrives, so callers must take the result from the listener, not
     * from this call.
     */
    public void getResponse(String url, Map<String, String> params){
        RetrofitService postService = RetrofitClient.createService(RetrofitService.class);
        final Call<ResponseBody> responseBodyCall =  postService.getResponseData(url,params);
        Log.e(TAG, "URL: "+responseBodyCall.request().url().encodedPath());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx responses; those are reported like a
                // network failure.
                if (response.body() != null) {
                    try {
                        // string() consumes the body, so it is read only once here. The stored
                        // text is what gets both logged and passed on.
                        responseData = response.body().string();
                        Log.e(TAG, "onResponse: " + responseData);
                        onDataResponseListner.Response(MethodName, responseData, response.isSuccessful());
                    } catch (IOException e) {
                        // A body that can't be read is reported like a network failure.
                        Log.e("Exception = ", e.getMessage());
                        onDataResponseListner.Response(MethodName, "", false);

                    }
                } else {
                    onDataResponseListner.Response(MethodName, "", false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onDataResponseListner.Response(MethodName, "", false);
            }
        });
    }

    public void callJsonAPI(String url, JSONObject object) {
        // The JSON text is sent with a UTF-8 JSON media type. A null object would throw here,
        // before any request is made.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitService postService = RetrofitClient.createService(RetrofitService.class);
        final Call<ResponseBody> responseBodyCall =  postService.jsonAPI(url,body);
        Log.e(TAG, "URL: "+ responseBodyCall.request().url().toString());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Handling matches getResponse: a missing body, an unreadable body and a transport
                // failure all reach the listener as an empty string with false.
                if (response.body() != null) {
                    try {
                        responseData = response.body().string();
                        Log.e(TAG, "onResponse: " + responseData);
                        onDataResponseListner.Response(MethodName, responseData, response.isSuccessful());
                    } catch (IOException e) {
                        Log.e("Exception = ", e.getMessage());
                        onDataResponseListner.Response(MethodName, "", false);

                    }
                } else {
                    onDataResponseListner.Response(MethodName, "", false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onDataResponseListner.Response(MethodName, "", false);
            }
        });
    }
}
