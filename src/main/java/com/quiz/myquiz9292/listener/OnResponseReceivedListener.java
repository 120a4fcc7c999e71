/*
 * Delivers a response string on success or an error string otherwise.
 */
package com.quiz.myquiz9292.listener;

public interface OnResponseReceivedListener {
    void onResponseSuccess(String response);

    void onResponseFailed(String error);
}
