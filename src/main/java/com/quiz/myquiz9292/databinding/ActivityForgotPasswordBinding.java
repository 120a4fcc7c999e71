/*
 * Binds the eight views of the activity_forgot_password layout: an email field and a send button
 * inside nested containers, plus a toolbar with its title. The root is a LinearLayout, while
 * lnrBox and rltvTop are typed RelativeLayout, so each field's type follows the view's actual
 * class in the layout, not its name. Both inflate overloads hand their root to bind, which can
 * also be used directly on an existing root. bind resolves the ids one by one and throws a
 * NullPointerException for the first missing view. Otherwise it builds the binding through the
 * private constructor.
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

import com.quiz.myquiz9292.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed RelativeLayout even though its name begins with lnr. The cast in bind depends on the
   * view's real type in the layout.
   */
  @NonNull
  public final RelativeLayout lnrBox;

  @NonNull
  public final LinearLayout lnrEtLogin;

  @NonNull
  public final RelativeLayout rltvTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, once all eight views have been found.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendOtp,
      @NonNull CardView cardBox, @NonNull EditText etEmail, @NonNull RelativeLayout lnrBox,
      @NonNull LinearLayout lnrEtLogin, @NonNull RelativeLayout rltvTop, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.cardBox = cardBox;
    this.etEmail = etEmail;
    this.lnrBox = lnrBox;
    this.lnrEtLogin = lnrEtLogin;
    this.rltvTop = rltvTop;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which suits a root used as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to make layout params for the root. Attachment is
    // done by hand just below, so the returned binding wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_otp;
      Button btnSendOtp = (Button) rootView.findViewById(id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.card_box;
      CardView cardBox = (CardView) rootView.findViewById(id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lnr_box;
      RelativeLayout lnrBox = (RelativeLayout) rootView.findViewById(id);
      if (lnrBox == null) {
        break missingId;
      }

      id = R.id.lnr_et_login;
      LinearLayout lnrEtLogin = (LinearLayout) rootView.findViewById(id);
      if (lnrEtLogin == null) {
        break missingId;
      }

      id = R.id.rltv_top;
      RelativeLayout rltvTop = (RelativeLayout) rootView.findViewById(id);
      if (rltvTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // some other type.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSendOtp, cardBox,
          etEmail, lnrBox, lnrEtLogin, rltvTop, toolbar, tvToolbarTitle);
    }
    // id holds the lookup that failed. For example, if card_box is absent, the message names
    // card_box, and et_email and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
