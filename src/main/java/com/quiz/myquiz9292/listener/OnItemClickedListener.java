/*
 * Reports a clicked item by string or position, or cancel by id.
 */
package com.quiz.myquiz9292.listener;

public interface OnItemClickedListener {
    void onItemClicked(String item);
    void onItemClicked(int position);
    void onCancel(int id);
}
