/*
 * Maps the sign-up layout's views onto typed fields, so an activity can reach them without doing
 * its own lookups. inflate builds the layout and passes its root to bind. bind looks up each of
 * the eight required views by id and builds the object only when all of them are present. The root
 * must be a LinearLayout, and getRoot returns it for setContentView or for adding to a parent.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

/**
 * Views of activity_sign_up (written by hand in the form of the generated bindings).
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackToLogin;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etFname,
      @NonNull EditText etPassword, @NonNull EditText etReferralCode, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackToLogin) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etPassword = etPassword;
    this.etReferralCode = etReferralCode;
    this.toolbar = toolbar;
    this.tvBackToLogin = tvBackToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from XML are not applied until a container
    // gives it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and it is added by hand below, so bind always receives
    // the layout root rather than the parent. A non-null parent still supplies layout parameters,
    // and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this labelled block on the first null, skipping the constructor and
    // falling through to the exception. Checks run in field order, so if both et_email and
    // et_password are absent, only et_email is reported.
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = rootView.findViewById(id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = rootView.findViewById(id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_to_login;
      TextView tvBackToLogin = rootView.findViewById(id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every view was found.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnSignUp, etConfirmPassword,
          etEmail, etFname, etPassword, etReferralCode, toolbar, tvBackToLogin);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
