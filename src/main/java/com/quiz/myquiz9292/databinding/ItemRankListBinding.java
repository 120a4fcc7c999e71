/*
 * Holds typed references to a rank-list row whose root LinearLayout is also exposed as lnrRoot,
 * together with three TextViews found beneath it. The inflate overloads create the view from
 * item_rank_list and pass it to bind. bind casts the root first, then looks up the three children
 * in order and names the first missing one in a NullPointerException. It builds the holder only
 * when all three are present.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of looking up lnr_root.
   */
  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrRoot,
      @NonNull TextView tvCoins, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.lnrRoot = lnrRoot;
    this.tvCoins = tvCoins;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing so that it returns the row root. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before id is assigned. No
      // break can run before the first assignment below, so the message always has an ID to name.
      LinearLayout lnrRoot = (LinearLayout) rootView;

      // Checked first, so a row missing both tv_coins and tv_rank reports tv_coins.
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

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The second cast of rootView repeats the first, so both fields point at the same layout.
      return new ItemRankListBinding((LinearLayout) rootView, lnrRoot, tvCoins, tvRank, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
