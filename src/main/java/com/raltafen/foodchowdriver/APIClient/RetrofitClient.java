package com.raltafen.foodchowdriver.APIClient;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit services over OkHttp. RetrofitService takes and gives raw bodies, so no
 * converter is set; callbacks are delivered on the main thread.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpParams.BASE_URL)
                    .client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(serviceClass);
    }
}
