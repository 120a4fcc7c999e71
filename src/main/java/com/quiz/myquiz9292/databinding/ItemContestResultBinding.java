/*
 * Holds typed references to an inflated contest-result card so callers can fill in its text and
 * status color without repeated lookups. Both inflate overloads end in bind. bind resolves the
 * seven descendant views one at a time and stops at the first absent one, whose resource name goes
 * into the exception. When every lookup succeeds it builds a holder whose final fields never
 * change. The root card is also exposed as cardBox, so those two fields refer to the same object.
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

public final class ItemContestResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final CardView cardBox;

  @NonNull
  public final LinearLayout lnrRootPrize;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvEarnedCoins;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvViewResult;

  @NonNull
  public final View viewStatusColor;

  private ItemContestResultBinding(@NonNull CardView rootView, @NonNull CardView cardBox,
      @NonNull LinearLayout lnrRootPrize, @NonNull TextView tvContestName,
      @NonNull TextView tvEarnedCoins, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvViewResult, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.cardBox = cardBox;
    this.lnrRootPrize = lnrRootPrize;
    this.tvContestName = tvContestName;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvViewResult = tvViewResult;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // which is what bind needs. Passing the parent still lets the root's layout parameters be
    // built for that container type. Calling with attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_contest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the null view. For
    // example, if tv_rank is absent, the three lookups before it pass and the exception carries
    // the resource name of R.id.tv_rank.
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child lookup
      // runs.
      CardView cardBox = (CardView) rootView;

      id = R.id.lnr_root_prize;
      LinearLayout lnrRootPrize = rootView.findViewById(id);
      if (lnrRootPrize == null) {
        break missingId;
      }

      id = R.id.tv_contest_name;
      TextView tvContestName = rootView.findViewById(id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_earned_coins;
      TextView tvEarnedCoins = rootView.findViewById(id);
      if (tvEarnedCoins == null) {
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

      id = R.id.tv_view_result;
      TextView tvViewResult = rootView.findViewById(id);
      if (tvViewResult == null) {
        break missingId;
      }

      id = R.id.view_status_color;
      View viewStatusColor = rootView.findViewById(id);
      if (viewStatusColor == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and cardBox end up as the
      // same CardView.
      return new ItemContestResultBinding((CardView) rootView, cardBox, lnrRootPrize, tvContestName,
          tvEarnedCoins, tvRank, tvScore, tvViewResult, viewStatusColor);
    }
    // This line runs only after a break, which means the block never built a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
