/*
 * Wraps the toolbar layout, whose root is an AppBarLayout, so callers get each child view as a
 * typed field without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds every required child by ID and either builds the binding or throws, naming the
 * first ID it could not find. getRoot returns the AppBarLayout that callers place in their own
 * hierarchy.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quiz.myquiz9292.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivPremiumBadge;

  @NonNull
  public final LinearLayout lnrBoxCoins;

  @NonNull
  public final LinearLayout lnrBoxWallet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWalletBalance;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivPremiumBadge, @NonNull LinearLayout lnrBoxCoins,
      @NonNull LinearLayout lnrBoxWallet, @NonNull Toolbar toolbar,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivPremiumBadge = ivPremiumBadge;
    this.lnrBoxCoins = lnrBoxCoins;
    this.lnrBoxWallet = lnrBoxWallet;
    this.toolbar = toolbar;
    this.tvCoinBalance = tvCoinBalance;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params; adding
    // is done by hand below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this labeled block
    // reaches the throw with the ID that failed.
    missingId: {
      // The root itself is the app bar, so no lookup is needed, but the cast throws
      // ClassCastException if the inflated root is another view type.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.iv_premium_badge;
      ImageView ivPremiumBadge = rootView.findViewById(R.id.iv_premium_badge);
      if (ivPremiumBadge == null) {
        break missingId;
      }

      id = R.id.lnr_box_coins;
      LinearLayout lnrBoxCoins = rootView.findViewById(R.id.lnr_box_coins);
      if (lnrBoxCoins == null) {
        break missingId;
      }

      id = R.id.lnr_box_wallet;
      LinearLayout lnrBoxWallet = rootView.findViewById(R.id.lnr_box_wallet);
      if (lnrBoxWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = rootView.findViewById(R.id.tv_coin_balance);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = rootView.findViewById(R.id.tv_wallet_balance);
      if (tvWalletBalance == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBar, ivPremiumBadge, lnrBoxCoins,
          lnrBoxWallet, toolbar, tvCoinBalance, tvToolbarTitle, tvWalletBalance);
    }
    // Turns the numeric ID into its resource name, so the message reads like
    // package:id/tv_coin_balance rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
