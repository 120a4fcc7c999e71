/*
 * Gives callers typed access to the views of the dialog_time_out layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child once, stops with the
 * missing view's resource name if one is absent, and otherwise stores the views in final fields.
 * The root view is also exposed as rltvRootDialog, so the layout root must be a RelativeLayout.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class DialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoreTime;

  @NonNull
  public final TextView btnRestartGame;

  @NonNull
  public final LinearLayout lnrBox;

  @NonNull
  public final RelativeLayout rltvRootDialog;

  @NonNull
  public final LinearLayout rltvRootResultDialog;

  @NonNull
  public final TextView tvHintMsg;

  @NonNull
  public final TextView tvRateUsTitle;

  private DialogTimeOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMoreTime,
      @NonNull TextView btnRestartGame, @NonNull LinearLayout lnrBox,
      @NonNull RelativeLayout rltvRootDialog, @NonNull LinearLayout rltvRootResultDialog,
      @NonNull TextView tvHintMsg, @NonNull TextView tvRateUsTitle) {
    this.rootView = rootView;
    this.btnMoreTime = btnMoreTime;
    this.btnRestartGame = btnRestartGame;
    this.lnrBox = lnrBox;
    this.rltvRootDialog = rltvRootDialog;
    this.rltvRootResultDialog = rltvRootResultDialog;
    this.tvHintMsg = tvHintMsg;
    this.tvRateUsTitle = tvRateUsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below, so the returned root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // ID that failed. Reaching the return means every lookup found its view.
    missingId: {
      id = R.id.btn_more_time;
      Button btnMoreTime = rootView.findViewById(id);
      if (btnMoreTime == null) {
        break missingId;
      }

      id = R.id.btn_restart_game;
      TextView btnRestartGame = rootView.findViewById(id);
      if (btnRestartGame == null) {
        break missingId;
      }

      id = R.id.lnr_box;
      LinearLayout lnrBox = rootView.findViewById(id);
      if (lnrBox == null) {
        break missingId;
      }

      // Not looked up: the dialog root is the view passed in. The cast throws ClassCastException
      // if the layout root is some other type.
      RelativeLayout rltvRootDialog = (RelativeLayout) rootView;

      id = R.id.rltv_root_result_dialog;
      LinearLayout rltvRootResultDialog = rootView.findViewById(id);
      if (rltvRootResultDialog == null) {
        break missingId;
      }

      id = R.id.tv_hint_msg;
      TextView tvHintMsg = rootView.findViewById(id);
      if (tvHintMsg == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_title;
      TextView tvRateUsTitle = rootView.findViewById(id);
      if (tvRateUsTitle == null) {
        break missingId;
      }

      return new DialogTimeOutBinding((RelativeLayout) rootView, btnMoreTime, btnRestartGame,
          lnrBox, rltvRootDialog, rltvRootResultDialog, tvHintMsg, tvRateUsTitle);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.quiz.myquiz9292:id/tv_hint_msg. If both tv_hint_msg and tv_rate_us_title are absent,
    // only tv_hint_msg is reported, because lookups run in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
