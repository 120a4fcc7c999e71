/*
 * Wraps the activity_otp_verification layout, whose root is a LinearLayout, and exposes eleven
 * fields, one of which is the root itself. The others include the app bar and toolbar, the OTP
 * field, the confirm button and the resend text. inflate builds the tree and hands it to bind.
 * bind resolves ten children by ID in a fixed order, takes lnrRoot from the root, and throws with
 * the name of the first ID it cannot find.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quiz.myquiz9292.R;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnConfirmOtp;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final RelativeLayout lnrBox;

  @NonNull
  public final LinearLayout lnrEtLogin;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root rather than searching
   * by ID.
   */
  @NonNull
  public final LinearLayout lnrRoot;

  @NonNull
  public final RelativeLayout rltvTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnConfirmOtp, @NonNull CardView cardBox,
      @NonNull EditText etOtp, @NonNull RelativeLayout lnrBox, @NonNull LinearLayout lnrEtLogin,
      @NonNull LinearLayout lnrRoot, @NonNull RelativeLayout rltvTop, @NonNull Toolbar toolbar,
      @NonNull TextView tvResendOtp, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirmOtp = btnConfirmOtp;
    this.cardBox = cardBox;
    this.etOtp = etOtp;
    this.lnrBox = lnrBox;
    this.lnrEtLogin = lnrEtLogin;
    this.lnrRoot = lnrRoot;
    this.rltvTop = rltvTop;
    this.toolbar = toolbar;
    this.tvResendOtp = tvResendOtp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root returned by getRoot is not part of
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: with true the inflater would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every null result jumps past the return to the code after this block. id keeps the value
    // that failed, which is what the message reports.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm_otp;
      Button btnConfirmOtp = rootView.findViewById(id);
      if (btnConfirmOtp == null) {
        break missingId;
      }

      id = R.id.card_box;
      CardView cardBox = rootView.findViewById(id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.lnr_box;
      RelativeLayout lnrBox = rootView.findViewById(id);
      if (lnrBox == null) {
        break missingId;
      }

      id = R.id.lnr_et_login;
      LinearLayout lnrEtLogin = rootView.findViewById(id);
      if (lnrEtLogin == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step never ends the block; it fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lnrRoot = (LinearLayout) rootView;

      id = R.id.rltv_top;
      RelativeLayout rltvTop = rootView.findViewById(id);
      if (rltvTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // If et_otp and tv_resend_otp were both absent, the exception would name et_otp, because it
      // is checked earlier in this sequence.
      id = R.id.tv_resend_otp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityOtpVerificationBinding((LinearLayout) rootView, appBar, btnConfirmOtp,
          cardBox, etOtp, lnrBox, lnrEtLogin, lnrRoot, rltvTop, toolbar, tvResendOtp,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
