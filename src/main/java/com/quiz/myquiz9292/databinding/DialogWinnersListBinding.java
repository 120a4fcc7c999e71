/*
 * Gives callers typed access to the views of the dialog_winners_list layout, including a
 * RecyclerView and two text fields. Inflating and binding are separate steps, so an existing view
 * tree can be passed straight to bind. bind resolves nine views in a fixed order and throws on the
 * first one missing. The fields are assigned once in the private constructor and never change, so
 * a binding stays tied to one view tree.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class DialogWinnersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRestartGame;

  @NonNull
  public final LinearLayout lnrBox;

  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltvRootDialog;

  @NonNull
  public final LinearLayout rltvRootResultDialog;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRateUsTitle;

  /**
   * Private, so bind is the only code here that creates instances, and it does so only after every
   * argument has been checked non-null.
   */
  private DialogWinnersListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRestartGame, @NonNull LinearLayout lnrBox, @NonNull LinearLayout lnrRoot,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rltvRootDialog,
      @NonNull LinearLayout rltvRootResultDialog, @NonNull TextView tvCoins, @NonNull TextView tvRank,
      @NonNull TextView tvRateUsTitle) {
    this.rootView = rootView;
    this.btnRestartGame = btnRestartGame;
    this.lnrBox = lnrBox;
    this.lnrRoot = lnrRoot;
    this.recyclerView = recyclerView;
    this.rltvRootDialog = rltvRootDialog;
    this.rltvRootResultDialog = rltvRootResultDialog;
    this.tvCoins = tvCoins;
    this.tvRank = tvRank;
    this.tvRateUsTitle = tvRateUsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. With no parent, the root gets none
    // until it is added somewhere.
    View root = inflater.inflate(R.layout.dialog_winners_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnersListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Names such as btn_restart_game, lnr_box and tv_coins are also used in other layouts.
    // findViewById searches only this root and its descendants, so views from other trees are
    // never returned.
    missingId: {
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

      id = R.id.lnr_root;
      LinearLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rltvRootDialog and the private rootView field hold the same object, so getRoot and this
      // field are interchangeable.
      RelativeLayout rltvRootDialog = (RelativeLayout) rootView;

      id = R.id.rltv_root_result_dialog;
      LinearLayout rltvRootResultDialog = rootView.findViewById(id);
      if (rltvRootResultDialog == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_title;
      TextView tvRateUsTitle = rootView.findViewById(id);
      if (tvRateUsTitle == null) {
        break missingId;
      }

      return new DialogWinnersListBinding((RelativeLayout) rootView, btnRestartGame, lnrBox,
          lnrRoot, recyclerView, rltvRootDialog, rltvRootResultDialog, tvCoins, tvRank,
          tvRateUsTitle);
    }
    // id still holds the value from the lookup that failed, so the message names that view rather
    // than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
