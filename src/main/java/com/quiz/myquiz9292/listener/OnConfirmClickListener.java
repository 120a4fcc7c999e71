/*
 * Yes and cancel callbacks for a confirmation dialog, used by remove-ads.
 */
package com.quiz.myquiz9292.listener;

public interface OnConfirmClickListener {
    void onYesClicked();
    void onCancelClicked();
}
