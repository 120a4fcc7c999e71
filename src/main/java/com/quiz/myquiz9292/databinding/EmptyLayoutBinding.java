/*
 * Gives callers typed access to the views of the empty_layout layout: an image, a retry container
 * and a retry text. Either inflate overload passes the new tree to bind. bind resolves the three
 * children in order and throws naming the first one absent. Unlike the dialog bindings, the root
 * is exposed only through getRoot.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final LinearLayout lnrRootRetry;

  @NonNull
  public final TextView tvRetry;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoDataFound, @NonNull LinearLayout lnrRootRetry,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivNoDataFound = ivNoDataFound;
    this.lnrRootRetry = lnrRootRetry;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the view returned is always the layout root. That
    // root is what bind expects.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order: iv_no_data_found, lnr_root_retry, tv_retry. The first null
    // leaves the block with id set to that view's ID.
    missingId: {
      id = R.id.iv_no_data_found;
      ImageView ivNoDataFound = rootView.findViewById(id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.lnr_root_retry;
      LinearLayout lnrRootRetry = rootView.findViewById(id);
      if (lnrRootRetry == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // Cast to ConstraintLayout: bind throws ClassCastException if it is handed a view whose type
      // differs.
      return new EmptyLayoutBinding((ConstraintLayout) rootView, ivNoDataFound, lnrRootRetry,
          tvRetry);
    }
    // For example, a tree without tv_retry gives the message "Missing required view with ID:
    // com.quiz.myquiz9292:id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
