/*
 * Gives typed references to the eleven views of the activity_earn_coins layout. These are six
 * clickable rows for ways to earn coins, a toolbar with its title, and three labels for the coin
 * balance, the rate-us reward and the referral coins. The root here is a LinearLayout rather than
 * a RelativeLayout, so getRoot and the cast in bind use that type. Both inflate overloads finish
 * in bind, which looks up each id in a fixed order. bind throws a NullPointerException naming the
 * first view it cannot find, and builds the binding only when all eleven are present.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ActivityEarnCoinsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is LinearLayout to match this
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six row fields are all typed LinearLayout. If any row in the layout becomes another view
   * type, its cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lnrBuyCoins;

  @NonNull
  public final LinearLayout lnrConnectFb;

  @NonNull
  public final LinearLayout lnrInviteFriend;

  @NonNull
  public final LinearLayout lnrLikeUsOnFb;

  @NonNull
  public final LinearLayout lnrRateUs;

  @NonNull
  public final LinearLayout lnrWatchAdv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvRateUsReward;

  @NonNull
  public final TextView tvReferralCoins;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance comes from bind after all eleven lookups have passed. The
   * constructor itself only stores what it is given.
   */
  private ActivityEarnCoinsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrBuyCoins,
      @NonNull LinearLayout lnrConnectFb, @NonNull LinearLayout lnrInviteFriend,
      @NonNull LinearLayout lnrLikeUsOnFb, @NonNull LinearLayout lnrRateUs,
      @NonNull LinearLayout lnrWatchAdv, @NonNull Toolbar toolbar, @NonNull TextView tvCoinBalance,
      @NonNull TextView tvRateUsReward, @NonNull TextView tvReferralCoins,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.lnrBuyCoins = lnrBuyCoins;
    this.lnrConnectFb = lnrConnectFb;
    this.lnrInviteFriend = lnrInviteFriend;
    this.lnrLikeUsOnFb = lnrLikeUsOnFb;
    this.lnrRateUs = lnrRateUs;
    this.lnrWatchAdv = lnrWatchAdv;
    this.toolbar = toolbar;
    this.tvCoinBalance = tvCoinBalance;
    this.tvRateUsReward = tvRateUsReward;
    this.tvReferralCoins = tvReferralCoins;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment. This suits a root handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the root's layout params. The inflater is told not to
    // attach, and the next step attaches on request, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_earn_coins, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the order sets which absent view is reported when
      // several are missing.
      id = R.id.lnr_buy_coins;
      LinearLayout lnrBuyCoins = (LinearLayout) rootView.findViewById(id);
      if (lnrBuyCoins == null) {
        break missingId;
      }

      id = R.id.lnr_connect_fb;
      LinearLayout lnrConnectFb = (LinearLayout) rootView.findViewById(id);
      if (lnrConnectFb == null) {
        break missingId;
      }

      id = R.id.lnr_invite_friend;
      LinearLayout lnrInviteFriend = (LinearLayout) rootView.findViewById(id);
      if (lnrInviteFriend == null) {
        break missingId;
      }

      id = R.id.lnr_like_us_on_fb;
      LinearLayout lnrLikeUsOnFb = (LinearLayout) rootView.findViewById(id);
      if (lnrLikeUsOnFb == null) {
        break missingId;
      }

      id = R.id.lnr_rate_us;
      LinearLayout lnrRateUs = (LinearLayout) rootView.findViewById(id);
      if (lnrRateUs == null) {
        break missingId;
      }

      id = R.id.lnr_watch_adv;
      LinearLayout lnrWatchAdv = (LinearLayout) rootView.findViewById(id);
      if (lnrWatchAdv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = (TextView) rootView.findViewById(id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_reward;
      TextView tvRateUsReward = (TextView) rootView.findViewById(id);
      if (tvRateUsReward == null) {
        break missingId;
      }

      id = R.id.tv_referral_coins;
      TextView tvReferralCoins = (TextView) rootView.findViewById(id);
      if (tvReferralCoins == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityEarnCoinsBinding((LinearLayout) rootView, lnrBuyCoins, lnrConnectFb,
          lnrInviteFriend, lnrLikeUsOnFb, lnrRateUs, lnrWatchAdv, toolbar, tvCoinBalance,
          tvRateUsReward, tvReferralCoins, tvToolbarTitle);
    }
    // id holds the first lookup that came back null. For example, if lnr_rate_us and
    // tv_coin_balance were both absent, only lnr_rate_us is named, because the block is left at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
