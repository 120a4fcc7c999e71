/*
 * Runs short property animations on views and reports their start and end through the listener
 * interfaces. The view animations share start(), which attaches an optional OnAnimationEndListener
 * and starts the animator. scale() sets scaleX and scaleY from the same values, so the view keeps
 * its proportions. The balance counter instead drives an int ValueAnimator and needs its listener.
 */
package com.quiz.myquiz9292.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.quiz.myquiz9292.listener.OnAnimationEndListener;
import com.quiz.myquiz9292.listener.OnAnimationUpdateListener;

public class AnimationHelper {
    public AnimationHelper(Context context) {
    }

    public void shakeAnimation(View view) {
        // Keyframes spread evenly over 500 ms, swinging 25 px each way, then narrowing to 15 and 6
        // before settling at 0.
        ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                .setDuration(500).start();
    }

    public void bubbleAnimation(View view, OnAnimationEndListener listener) {
        // Grows to 1.4 times its size and back within 400 ms.
        start(scale(view, 1f, 1.4f, 1f).setDuration(400), listener);
    }

    public void doExitReveal(final View view, final OnAnimationEndListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(300);
        // Added before start() adds the caller's listener, so the view is already GONE when the
        // caller hears of the end. Alpha is reset to 1 so the view shows fully if made visible
        // again.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
        start(animator, listener);
    }

    public void zoomInAnimation(View view, OnAnimationEndListener listener) {
        start(scale(view, 0f, 1f).setDuration(400), listener);
    }

    public void popupAnimation(View view, OnAnimationEndListener listener) {
        ObjectAnimator animator = scale(view, 0.5f, 1f).setDuration(350);
        // The overshoot interpolator carries the scale briefly past 1 before it settles.
        animator.setInterpolator(new OvershootInterpolator());
        start(animator, listener);
    }

    public void addOrDebitBalanceAnimation(int from, int to, final OnAnimationUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(1000);
        // The listener is dereferenced here, so unlike in the other methods it must not be null.
        animator.addUpdateListener(listener::onAnimationUpdate);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        animator.start();
    }

    private ObjectAnimator scale(View view, float... values) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", values), PropertyValuesHolder.ofFloat("scaleY", values));
    }

    private void start(Animator animator, final OnAnimationEndListener listener) {
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        animator.start();
    }
}
