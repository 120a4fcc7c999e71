/*
 * Callback for a list item's click and long click, with position.
 */
package com.quiz.myquiz9292.helper;

import android.view.View;

public interface RecyclerViewClickListener {
    public void onClick(View view, int position);

    public void onLongClick(View view, int position);

}
