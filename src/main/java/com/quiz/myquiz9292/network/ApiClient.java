/*
 * Builds one shared Retrofit client with Gson conversion and returns it from every call,
 * delivering callbacks on the Android main thread.
 */
package com.quiz.myquiz9292.network;

import android.os.Handler;
import android.os.Looper;

import com.quiz.myquiz9292.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static Retrofit getClient() {
        // Rebuilt when Constants.BASE_URL no longer matches the URL the cached client was built
        // with, since that field can be reassigned.
        if (retrofit == null || !Constants.BASE_URL.equals(baseUrl)) {
            baseUrl = Constants.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
