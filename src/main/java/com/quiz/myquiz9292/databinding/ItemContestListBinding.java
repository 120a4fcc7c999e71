/*
 * Binds one contest list item, R.layout.item_contest_list, whose root is a CoordinatorLayout, to
 * nine typed fields: two CardView views, an ImageView, two LinearLayout views, three TextView
 * views and a plain View. The inflate overloads produce the tree and pass it to bind. bind looks
 * up every id in order, throws naming the first one that is absent, and otherwise builds the
 * binding through the private constructor. Several ids, such as tv_coins and view_status_color,
 * also appear in ItemCategoryBinding, but each binding looks them up only under its own root.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ItemContestListBinding implements ViewBinding {
  /**
   * No second field repeats the root here, as rootLayout does in FragmentQuizResultBinding, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnPlayContest;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final ImageView ivForPremium;

  @NonNull
  public final LinearLayout lnrRootPrize;

  @NonNull
  public final LinearLayout lnrStartDateBox;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvEntreeFeeCoins;

  @NonNull
  public final View viewStatusColor;

  private ItemContestListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnPlayContest, @NonNull CardView cardBox, @NonNull ImageView ivForPremium,
      @NonNull LinearLayout lnrRootPrize, @NonNull LinearLayout lnrStartDateBox,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCoins,
      @NonNull TextView tvEntreeFeeCoins, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.btnPlayContest = btnPlayContest;
    this.cardBox = cardBox;
    this.ivForPremium = ivForPremium;
    this.lnrRootPrize = lnrRootPrize;
    this.lnrStartDateBox = lnrStartDateBox;
    this.tvCategoryName = tvCategoryName;
    this.tvCoins = tvCoins;
    this.tvEntreeFeeCoins = tvEntreeFeeCoins;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout parameters on the XML root are not resolved. For a list
    // item, the three-argument overload with the list as parent and false keeps those parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the item root that bind expects.
    // attachToParent true attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order. Each break carries control past the return to the
    // throw, with id left at the value that failed.
    missingId: {
      id = R.id.btn_play_contest;
      CardView btnPlayContest = rootView.findViewById(id);
      if (btnPlayContest == null) {
        break missingId;
      }

      id = R.id.card_box;
      CardView cardBox = rootView.findViewById(id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.iv_for_premium;
      ImageView ivForPremium = rootView.findViewById(id);
      if (ivForPremium == null) {
        break missingId;
      }

      id = R.id.lnr_root_prize;
      LinearLayout lnrRootPrize = rootView.findViewById(id);
      if (lnrRootPrize == null) {
        break missingId;
      }

      id = R.id.lnr_start_date_box;
      LinearLayout lnrStartDateBox = rootView.findViewById(id);
      if (lnrStartDateBox == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_entree_fee_coins;
      TextView tvEntreeFeeCoins = rootView.findViewById(id);
      if (tvEntreeFeeCoins == null) {
        break missingId;
      }

      id = R.id.view_status_color;
      // Typed as View, so no cast can fail for this id; only a null result stops binding.
      View viewStatusColor = rootView.findViewById(id);
      if (viewStatusColor == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the last check, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemContestListBinding((CoordinatorLayout) rootView, btnPlayContest, cardBox,
          ivForPremium, lnrRootPrize, lnrStartDateBox, tvCategoryName, tvCoins, tvEntreeFeeCoins,
          viewStatusColor);
    }
    // getResourceName converts the failed id into its package:type/name form, so the message names
    // the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
