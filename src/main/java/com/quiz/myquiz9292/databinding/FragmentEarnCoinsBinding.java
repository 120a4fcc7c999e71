/*
 * Gives callers typed access to the one coin text view in the fragment_earn_coins layout.
 * Inflating leads into bind, which either finds tv_coins or throws naming it. The root
 * LinearLayout is kept privately and returned by getRoot.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class FragmentEarnCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoins;

  private FragmentEarnCoinsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_earn_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnCoinsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The only lookup, so when the error path is taken, id is always tv_coins.
      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      // The root must be a LinearLayout; getRoot's return type depends on this cast.
      return new FragmentEarnCoinsBinding((LinearLayout) rootView, tvCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
