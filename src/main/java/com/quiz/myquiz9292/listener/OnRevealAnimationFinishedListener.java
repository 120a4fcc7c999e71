/*
 * Signals when a reveal animation starts and when it has finished.
 */
package com.quiz.myquiz9292.listener;

public interface OnRevealAnimationFinishedListener {
    void onRevealAnimationStart();

    void onRevealAnimationFinished();
}
