/*
 * Binds the activity_change_password layout: three password fields, a submit button and an
 * included toolbar. Callers use one of the inflate overloads, which run into bind, or they call
 * bind on an existing root. bind resolves the views in a fixed order. It stops at the first one
 * that is absent and throws a NullPointerException naming it, so the object is built only when
 * every lookup succeeds. getRoot returns the RelativeLayout that bind was given.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editOldPassword;

  /**
   * Holds a nested binding, not a View. The toolbar's own children are reached through
   * ToolbarBinding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind once all five lookups have been checked.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText editConfirmPassword,
      @NonNull EditText editNewPassword, @NonNull EditText editOldPassword,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens by hand below,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because parent is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = (Button) rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = (EditText) rootView.findViewById(id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = (EditText) rootView.findViewById(id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      EditText editOldPassword = (EditText) rootView.findViewById(id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is the root of an included layout. It is wrapped on the
      // next step rather than stored itself.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the ToolbarBinding returned here is passed to the constructor. The raw include root
      // is not kept.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnChangePassword,
          editConfirmPassword, editNewPassword, editOldPassword, binding_toolbarLayout);
    }
    // id holds the last lookup tried, which is the first one that came back null. For example, if
    // edit_new_password is absent, the message names it, and edit_old_password and toolbar_layout
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
