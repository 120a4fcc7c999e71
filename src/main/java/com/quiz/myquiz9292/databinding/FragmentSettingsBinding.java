/*
 * Binds the settings layout, R.layout.fragment_settings, whose root is a ScrollView, to typed
 * fields for two Switch views and five TextView views. The inflate overloads build the tree and
 * delegate to bind. bind finds each id under the root, throws on the first one that is absent, and
 * otherwise builds the binding with every field set once.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ScrollView, so binding a root of any other
   * type throws ClassCastException at the constructor call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch switchNotifications;

  @NonNull
  public final Switch switchSounds;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRulesToPlayQuiz;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Switch switchNotifications, @NonNull Switch switchSounds,
      @NonNull TextView tvAboutUs, @NonNull TextView tvChangePassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRemoveAds,
      @NonNull TextView tvRulesToPlayQuiz) {
    this.rootView = rootView;
    this.switchNotifications = switchNotifications;
    this.switchSounds = switchSounds;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePassword = tvChangePassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRulesToPlayQuiz = tvRulesToPlayQuiz;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of this call, so the returned view is the layout root. A given
    // parent only supplies layout parameters, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in the order listed. The first null breaks out of the block and skips
    // the return, so each call reports at most one missing id.
    missingId: {
      id = R.id.switch_notifications;
      // The result is typed as Switch from the local variable. A view of another class under this
      // id fails with ClassCastException, not with the missing-view error.
      Switch switchNotifications = rootView.findViewById(id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.switch_sounds;
      Switch switchSounds = rootView.findViewById(id);
      if (switchSounds == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = rootView.findViewById(id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_rules_to_play_quiz;
      TextView tvRulesToPlayQuiz = rootView.findViewById(id);
      if (tvRulesToPlayQuiz == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ScrollView) rootView, switchNotifications, switchSounds,
          tvAboutUs, tvChangePassword, tvPrivacyPolicy, tvRemoveAds, tvRulesToPlayQuiz);
    }
    // id still holds the failed value, because each break comes right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
