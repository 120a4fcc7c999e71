/*
 * Delivers a time the user selected, passed as a string value.
 */
package com.quiz.myquiz9292.listener;

public interface OnTimeSelectListener {
    void onTimeSelected(String time);
}
