/*
 * Holds typed references to the navigation header: a LinearLayout root with an upgrade button, two
 * images and four TextViews. The profile image uses the CircleImageView library. The inflate
 * overloads create the view from nav_header_main and pass it to bind. bind resolves the seven
 * descendants in a fixed order and throws a NullPointerException naming the first one absent. It
 * casts the root to LinearLayout and builds the holder only after every lookup succeeds.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivPremiumBadge;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvUserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpgrade,
      @NonNull ImageView ivPremiumBadge, @NonNull CircleImageView ivProfile,
      @NonNull TextView tvAccountType, @NonNull TextView tvCoins, @NonNull TextView tvTitleBalance,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivPremiumBadge = ivPremiumBadge;
    this.ivProfile = ivProfile;
    this.tvAccountType = tvAccountType;
    this.tvCoins = tvCoins;
    this.tvTitleBalance = tvTitleBalance;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so it returns the header root for bind. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id records each lookup before it runs. If btn_upgrade exists but iv_premium_badge does not,
    // the block exits with id set to R.id.iv_premium_badge, and that name is reported.
    missingId: {
      id = R.id.btn_upgrade;
      // The generic findViewById casts on assignment, so a view with this ID that is not a Button
      // throws ClassCastException instead of being reported as missing.
      Button btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_premium_badge;
      ImageView ivPremiumBadge = rootView.findViewById(id);
      if (ivPremiumBadge == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // This lookup requires the view to be a CircleImageView or a subclass. A plain ImageView
      // with this ID fails the cast on assignment.
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = rootView.findViewById(id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups.
      return new NavHeaderMainBinding((LinearLayout) rootView, btnUpgrade, ivPremiumBadge,
          ivProfile, tvAccountType, tvCoins, tvTitleBalance, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
