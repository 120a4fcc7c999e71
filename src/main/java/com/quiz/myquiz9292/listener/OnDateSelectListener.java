/*
 * Delivers a date the user selected, passed as a string value.
 */
package com.quiz.myquiz9292.listener;

public interface OnDateSelectListener {
    void onDateSelected(String date);
}
