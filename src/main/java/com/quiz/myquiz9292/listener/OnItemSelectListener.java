/*
 * Reports the position of the item the user selected in a list.
 */
package com.quiz.myquiz9292.listener;

public interface OnItemSelectListener {
    void onItemSelected(int position);

}
