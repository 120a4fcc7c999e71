/*
 * Holds typed references to a card that shows one question with its answers in a result list. Both
 * inflate overloads feed bind. bind searches the card for six descendants in a fixed order and
 * stops at the first absent one, reporting its resource name. Only when all are found does it cast
 * the root to CardView and build the immutable holder.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ItemQueAndAnswerInResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate view found by ID, not the card root itself.
   */
  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final TextView tvCorrectAns;

  @NonNull
  public final TextView tvQue;

  @NonNull
  public final TextView tvQueNum;

  @NonNull
  public final TextView tvYourAns;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewStatusColor;

  private ItemQueAndAnswerInResultBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lnrRoot, @NonNull TextView tvCorrectAns, @NonNull TextView tvQue,
      @NonNull TextView tvQueNum, @NonNull TextView tvYourAns, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.lnrRoot = lnrRoot;
    this.tvCorrectAns = tvCorrectAns;
    this.tvQue = tvQue;
    this.tvQueNum = tvQueNum;
    this.tvYourAns = tvYourAns;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueAndAnswerInResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueAndAnswerInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root, and attachment follows by
    // hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_que_and_answer_in_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueAndAnswerInResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id tracks the current lookup. For example, if tv_que and everything before it are found but
    // tv_que_num is not, id still equals R.id.tv_que_num when control leaves the block, and that
    // name appears in the message.
    missingId: {
      id = R.id.lnr_root;
      LinearLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.tv_correct_ans;
      TextView tvCorrectAns = rootView.findViewById(id);
      if (tvCorrectAns == null) {
        break missingId;
      }

      id = R.id.tv_que;
      TextView tvQue = rootView.findViewById(id);
      if (tvQue == null) {
        break missingId;
      }

      id = R.id.tv_que_num;
      TextView tvQueNum = rootView.findViewById(id);
      if (tvQueNum == null) {
        break missingId;
      }

      id = R.id.tv_your_ans;
      TextView tvYourAns = rootView.findViewById(id);
      if (tvYourAns == null) {
        break missingId;
      }

      id = R.id.view_status_color;
      View viewStatusColor = rootView.findViewById(id);
      if (viewStatusColor == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, after all six lookups.
      return new ItemQueAndAnswerInResultBinding((CardView) rootView, lnrRoot, tvCorrectAns, tvQue,
          tvQueNum, tvYourAns, viewStatusColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
