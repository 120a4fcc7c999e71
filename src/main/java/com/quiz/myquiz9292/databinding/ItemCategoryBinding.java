/*
 * Maps the category item layout, R.layout.item_category, to six typed view fields under a CardView
 * root. The inflate overloads create the tree and call bind. bind resolves each id beneath the
 * root in a fixed order, throws on the first one that is missing, and hands the complete set to
 * the private constructor; after that the fields never change.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPlayQuiz;

  @NonNull
  public final ImageView ivForPremium;

  /**
   * Bound as RelativeLayout to match this layout, while ItemBuyCoinsBinding binds the same id name
   * as LinearLayout.
   */
  @NonNull
  public final RelativeLayout lnrRoot;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCoins;

  /**
   * Declared as plain View, so a view of any class under view_status_color binds without a cast
   * failure, and callers get only View methods through it.
   */
  @NonNull
  public final View viewStatusColor;

  private ItemCategoryBinding(@NonNull CardView rootView, @NonNull Button btnPlayQuiz,
      @NonNull ImageView ivForPremium, @NonNull RelativeLayout lnrRoot,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCoins, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.btnPlayQuiz = btnPlayQuiz;
    this.ivForPremium = ivForPremium;
    this.lnrRoot = lnrRoot;
    this.tvCategoryName = tvCategoryName;
    this.tvCoins = tvCoins;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    // attachToParent true needs a non-null parent. addView is the only attach step, because
    // inflate was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block and skips the constructor call. If all six views
    // exist, the block returns and the throw after it never runs.
    missingId: {
      id = R.id.btn_play_quiz;
      Button btnPlayQuiz = rootView.findViewById(id);
      if (btnPlayQuiz == null) {
        break missingId;
      }

      id = R.id.iv_for_premium;
      ImageView ivForPremium = rootView.findViewById(id);
      if (ivForPremium == null) {
        break missingId;
      }

      id = R.id.lnr_root;
      RelativeLayout lnrRoot = rootView.findViewById(id);
      if (lnrRoot == null) {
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

      id = R.id.view_status_color;
      View viewStatusColor = rootView.findViewById(id);
      if (viewStatusColor == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView throws ClassCastException only
      // after every child was found.
      return new ItemCategoryBinding((CardView) rootView, btnPlayQuiz, ivForPremium, lnrRoot,
          tvCategoryName, tvCoins, viewStatusColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
