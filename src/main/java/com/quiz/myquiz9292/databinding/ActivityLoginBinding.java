/*
 * Wraps the activity_login layout and exposes its nine named children as final typed fields,
 * including the email and password fields, the login button and the forgot-password and sign-up
 * texts. The one-argument inflate delegates with no parent, and the three-argument form inflates
 * and optionally attaches. Both end in bind, which either returns a fully populated binding or
 * throws, so no instance exists with a missing field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

/**
 * Instances come only from bind, since the constructor is private, so every field here refers to a
 * view inside the same tree as the root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout lnrBox;

  @NonNull
  public final LinearLayout lnrEtLogin;

  @NonNull
  public final RelativeLayout rltvTop;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CardView cardBox, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull RelativeLayout lnrBox, @NonNull LinearLayout lnrEtLogin,
      @NonNull RelativeLayout rltvTop, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cardBox = cardBox;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.lnrBox = lnrBox;
    this.lnrEtLogin = lnrEtLogin;
    this.rltvTop = rltvTop;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the inflater has no container from which to derive layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind always receives the
    // inflated layout root itself; with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null ends the search: if both et_email and
    // tv_sign_up are absent, the message names et_email.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_box;
      CardView cardBox = rootView.findViewById(id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.rltv_top;
      RelativeLayout rltvTop = rootView.findViewById(id);
      if (rltvTop == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another type fails with
      // ClassCastException rather than the missing-ID error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cardBox, etEmail,
          etPassword, lnrBox, lnrEtLogin, rltvTop, tvForgotPassword, tvSignUp);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This local
    // variable shares its name with the label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
