/*
 * Sends coin credits and debits for the signed-in user to the server through the Retrofit
 * ApiInterface and reports the outcome to an OnResponseReceivedListener. Both methods build a
 * SessionManager from the given Context and store it in the shared static sessionManager field,
 * then read the user id from it. Requests are enqueued, so the listener runs later from the
 * Retrofit callback, not before the method returns. In both methods a body code of 100 leads to
 * onResponseSuccess with the server message, and any other code leads to onResponseFailed with
 * that message.
 */
package com.quiz.myquiz9292;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quiz.myquiz9292.listener.OnResponseReceivedListener;
import com.quiz.myquiz9292.models.addcoins.AddCoinsResponse;
import com.quiz.myquiz9292.models.minuscoins.MinusCoinsResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Global {

    public static String ADMOB_UNIT_ID_REWARD_VIDEO = "";

    public static final int CHARGE_REMOVE_ADVERTISING = 10 ;

    /**
     * Shared by both methods and replaced on every call to either, so it holds the SessionManager
     * built from the most recent Context.
     */
    public static SessionManager sessionManager;

    //this method is used to add coins to the user's account on the server
    public static void addCoins(Context context, int coins, String action , OnResponseReceivedListener onResponseReceivedListener) {

        sessionManager = new SessionManager(context);
        // Shown before the request is queued and dismissed at the top of onResponse; onFailure
        // does not dismiss it here, so callers' listeners close it on that path.
        CommonUtils.showLoadingDialog(context, context.getResources().getString(R.string.pls_wait), false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The action string goes to the server as given; BuyCoinsActivity passes an empty one.
        Call<AddCoinsResponse> call = apiInterface.addCoins(sessionManager.getUserId(), coins, action);
        call.enqueue(new Callback<AddCoinsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddCoinsResponse> call, @NonNull Response<AddCoinsResponse> response) {
                CommonUtils.dismissProgressDialog();
                // An HTTP error status, a missing body and a transport failure in onFailure all
                // report the same generic something_wrong string.
                if (response.isSuccessful()) {
                    AddCoinsResponse addCoinsResponse = response.body();
                    if (addCoinsResponse != null) {
                        if (addCoinsResponse.getCode() == 100) {
                            onResponseReceivedListener.onResponseSuccess( addCoinsResponse.getMsg() );
                        } else {
                            onResponseReceivedListener.onResponseFailed(addCoinsResponse.getMsg() );
                        }
                    } else {
                        onResponseReceivedListener.onResponseFailed(context.getResources().getString(R.string.something_wrong));
                    }
                } else {
                    onResponseReceivedListener.onResponseFailed(context.getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddCoinsResponse> call, @NonNull Throwable t) {
                onResponseReceivedListener.onResponseFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }

    //this method is used to minus coins from the user's account on the server
    public static void minusCoinsFromDB(Context context , int coins, OnResponseReceivedListener onResponseReceivedListener) {

        // Unlike addCoins, no loading dialog is shown, and failures pass the raw HTTP status
        // message or the exception message rather than a string resource.
        sessionManager = new SessionManager(context);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MinusCoinsResponse> call = apiInterface.minusCoinsFromDb(sessionManager.getUserId(), coins);
        call.enqueue(new Callback<MinusCoinsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MinusCoinsResponse> call,
                                   @NonNull Response<MinusCoinsResponse> response) {

                if (response.isSuccessful()) {
                    MinusCoinsResponse minusCoinsResponse = response.body();
                    if (minusCoinsResponse.getCode() == 100) {
                        onResponseReceivedListener.onResponseSuccess( minusCoinsResponse.getMsg() );
                    } else {
                        onResponseReceivedListener.onResponseFailed( minusCoinsResponse.getMsg()    );
                    }
                } else {
                    onResponseReceivedListener.onResponseFailed( response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MinusCoinsResponse> call, @NonNull Throwable t) {
                onResponseReceivedListener.onResponseFailed( t.getMessage()  );
            }
        });
    }
}
