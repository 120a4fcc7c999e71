/*
 * Receives each ValueAnimator frame update, then a notice when animation ends.
 */
package com.quiz.myquiz9292.listener;

import android.animation.ValueAnimator;

public interface OnAnimationUpdateListener {
    void onAnimationUpdate(ValueAnimator valueAnimator);
    void onAnimationEnd();

}
