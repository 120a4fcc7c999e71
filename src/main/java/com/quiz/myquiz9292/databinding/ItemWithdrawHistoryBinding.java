/*
 * Holds typed references to a withdrawal-history card: the card root, plus an inner LinearLayout
 * and four TextViews found beneath it. Both inflate overloads create the view from
 * item_withdraw_history and defer to bind. bind looks up the five children in a fixed order and
 * stops at the first null one, reporting it by resource name. Only when all are found does it cast
 * the root to CardView and construct the unchanging holder.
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

public final class ItemWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvStatus;

  private ItemWithdrawHistoryBinding(@NonNull CardView rootView, @NonNull LinearLayout lnrRoot,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvMethod,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lnrRoot = lnrRoot;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMethod = tvMethod;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new card because attach is false. Manual attachment then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // lnr_root is looked up first, so it is the one reported whenever it is missing, even if
      // later views are missing too.
      id = R.id.lnr_root;
      LinearLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      // Reached only after amount, date and method were found.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, only after all five lookups passed.
      return new ItemWithdrawHistoryBinding((CardView) rootView, lnrRoot, tvAmount, tvDate,
          tvMethod, tvStatus);
    }
    // After a break, id names the failed lookup. A missing tv_method, for instance, yields the
    // resource name of R.id.tv_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
