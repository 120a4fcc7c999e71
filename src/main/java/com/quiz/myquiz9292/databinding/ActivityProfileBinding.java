/*
 * Wraps the activity_profile layout, whose root is a LinearLayout, and exposes sixteen children.
 * These include the edit icons, the premium badge and button card, the circular profile image, the
 * toolbar and several account text views. Both inflate forms create the tree and route its root
 * into bind. bind looks up every child by ID in declaration order, stops at the first one not
 * found and throws with that ID's resource name, so a binding is either complete or never built.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Because the constructor is private and bind is the only caller, a caller can never obtain an
 * instance in which a field is null.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a CardView, not a Button, so the layout must put a CardView under
   * btn_goto_premium; the name alone does not decide the type.
   */
  @NonNull
  public final CardView btnGotoPremium;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditFullName;

  @NonNull
  public final ImageView ivEditProfileImage;

  @NonNull
  public final ImageView ivPremiumBadge;

  /**
   * Typed with CircleImageView from the de.hdodenhof library, so that view class must be on the
   * classpath for this layout and this lookup to work.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RelativeLayout rltvRootPremiumButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountVerified;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitedFrom;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyYourAccount;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView btnGotoPremium,
      @NonNull ImageView ivEditEmail, @NonNull ImageView ivEditFullName,
      @NonNull ImageView ivEditProfileImage, @NonNull ImageView ivPremiumBadge,
      @NonNull CircleImageView ivProfile, @NonNull RelativeLayout rltvRootPremiumButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccountType, @NonNull TextView tvAccountVerified,
      @NonNull TextView tvEmail, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvInvitedFrom, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVerifyYourAccount) {
    this.rootView = rootView;
    this.btnGotoPremium = btnGotoPremium;
    this.ivEditEmail = ivEditEmail;
    this.ivEditFullName = ivEditFullName;
    this.ivEditProfileImage = ivEditProfileImage;
    this.ivPremiumBadge = ivPremiumBadge;
    this.ivProfile = ivProfile;
    this.rltvRootPremiumButton = rltvRootPremiumButton;
    this.toolbar = toolbar;
    this.tvAccountType = tvAccountType;
    this.tvAccountVerified = tvAccountVerified;
    this.tvEmail = tvEmail;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitedFrom = tvInvitedFrom;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserName = tvUserName;
    this.tvVerifyYourAccount = tvVerifyYourAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view equal to the
    // layout root. Inflating with attach true would return parent, which bind would then misread
    // as the profile root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early break it identifies exactly which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btn_goto_premium;
      // findViewById is generic, so the cast to CardView happens at this assignment; a view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      CardView btnGotoPremium = rootView.findViewById(id);
      if (btnGotoPremium == null) {
        break missingId;
      }

      id = R.id.iv_edit_email;
      ImageView ivEditEmail = rootView.findViewById(id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_full_name;
      ImageView ivEditFullName = rootView.findViewById(id);
      if (ivEditFullName == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_image;
      ImageView ivEditProfileImage = rootView.findViewById(id);
      if (ivEditProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_premium_badge;
      ImageView ivPremiumBadge = rootView.findViewById(id);
      if (ivPremiumBadge == null) {
        break missingId;
      }

      // Same search as above, but the match must be a CircleImageView; a plain ImageView under
      // iv_profile would fail with ClassCastException here.
      id = R.id.iv_profile;
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rltv_root_premium_button;
      RelativeLayout rltvRootPremiumButton = rootView.findViewById(id);
      if (rltvRootPremiumButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_verified;
      TextView tvAccountVerified = rootView.findViewById(id);
      if (tvAccountVerified == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invited_from;
      TextView tvInvitedFrom = rootView.findViewById(id);
      if (tvInvitedFrom == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verify_your_account;
      TextView tvVerifyYourAccount = rootView.findViewById(id);
      if (tvVerifyYourAccount == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the root cast here is the sole check that the
      // top of the tree is a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, btnGotoPremium, ivEditEmail,
          ivEditFullName, ivEditProfileImage, ivPremiumBadge, ivProfile, rltvRootPremiumButton,
          toolbar, tvAccountType, tvAccountVerified, tvEmail, tvInvitationCode, tvInvitedFrom,
          tvToolbarTitle, tvUserName, tvVerifyYourAccount);
    }
    // For an ID defined in this app, getResourceName produces a name of the form package:id/entry,
    // giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
