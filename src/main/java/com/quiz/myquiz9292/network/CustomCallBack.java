/*
 * Wraps a Retrofit callback around a modal progress dialog. Constructing an instance shows the
 * dialog and sets FLAG_NOT_TOUCHABLE on the activity window, and onResponse or onFailure dismisses
 * the dialog and clears the flag. Because the dialog appears in the constructor, create the
 * instance just before enqueueing the call. Subclasses that override the callbacks must call
 * super, or the screen stays blocked.
 */
package com.quiz.myquiz9292.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomCallBack<T> implements Callback<T> {
    private String title = "Loading...";
    private ProgressDialog mProgressDialog;
    Context context;

    /**
     * context is cast to AppCompatActivity, so any other Context throws ClassCastException.
     * newtitle must be non-null because equals is called on it, while an empty string falls back
     * to the default label.
     */
    public CustomCallBack(Context context, String newtitle) {
        this.context = context;
        if (newtitle.equals("")) {
            title = "Loading...";
        } else {
            title = newtitle;
        }
        mProgressDialog = new ProgressDialog(context);
        ((AppCompatActivity) context).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(title);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * The isShowing check prevents repeated calls from showing the dialog again or reapplying the
     * flag.
     */
    public void showDialog() {
        if ((mProgressDialog != null) && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            ((AppCompatActivity) context).getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void hideDialog() {
        if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
