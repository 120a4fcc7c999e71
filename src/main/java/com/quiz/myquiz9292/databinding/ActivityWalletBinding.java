/*
 * Maps the wallet layout's views onto typed fields: two buttons, five text views, the list, the
 * toolbar, and an included empty-state layout wrapped in its own binding. bind looks up every
 * required id in field order and builds the object only when all are found. Otherwise it throws,
 * naming the first missing id. inflate builds the layout and routes its root through bind, and
 * getRoot returns the LinearLayout root for setContentView.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

/**
 * Views of activity_wallet (written by hand in the form of the generated bindings).
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvertCoins;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Unlike the plain views, the include is exposed as a nested binding, so the views inside it are
   * reached through this field.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvCoinsPerDollar;

  @NonNull
  public final TextView tvMinCashForWithdraw;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so only bind creates instances, after checking every view.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvertCoins,
      @NonNull Button btnWithdraw, @NonNull EmptyLayoutBinding includeEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvCoinsPerDollar,
      @NonNull TextView tvMinCashForWithdraw, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnConvertCoins = btnConvertCoins;
    this.btnWithdraw = btnWithdraw;
    this.includeEmptyView = includeEmptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCashBalance = tvCashBalance;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCoinsPerDollar = tvCoinsPerDollar;
    this.tvMinCashForWithdraw = tvMinCashForWithdraw;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand below, so bind receives the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Tracks the id under check, so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_convert_coins;
      Button btnConvertCoins = rootView.findViewById(id);
      if (btnConvertCoins == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Only the include's root is checked here; the views inside it are handled by
      // EmptyLayoutBinding.bind.
      id = R.id.include_empty_view;
      View includeEmptyView = rootView.findViewById(id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // Bound right away, before the list, toolbar and text views are looked up.
      EmptyLayoutBinding binding_includeEmptyView = EmptyLayoutBinding.bind(includeEmptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance;
      TextView tvCashBalance = rootView.findViewById(id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = rootView.findViewById(id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_coins_per_dollar;
      TextView tvCoinsPerDollar = rootView.findViewById(id);
      if (tvCoinsPerDollar == null) {
        break missingId;
      }

      id = R.id.tv_min_cash_for_withdraw;
      TextView tvMinCashForWithdraw = rootView.findViewById(id);
      if (tvMinCashForWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, btnConvertCoins, btnWithdraw,
          binding_includeEmptyView, recyclerView, toolbar, tvCashBalance, tvCoinBalance,
          tvCoinsPerDollar, tvMinCashForWithdraw, tvToolbarTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a missing
    // tv_coins_per_dollar, checked eighth after seven successful lookups, puts its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
