/*
 * Callback pair signalling when an animation starts and when it ends.
 */
package com.quiz.myquiz9292.listener;

public interface OnAnimationEndListener {
    void onAnimationStart();

    void onAnimationEnd();

}
