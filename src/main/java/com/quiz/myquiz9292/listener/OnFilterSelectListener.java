/*
 * Delivers the category string the user chose from a filter list.
 */
package com.quiz.myquiz9292.listener;

public interface OnFilterSelectListener {
     void onFilterSelected(String  category);
}
