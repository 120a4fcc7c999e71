/*
 * Binds the six views of the activity_contest_list layout: a list, an empty-state image, a retry
 * area with its label, and a toolbar with its title. Callers inflate through one of the inflate
 * overloads, which run into bind, or call bind on a root they already have. bind resolves each id
 * in turn and throws a NullPointerException naming the first absent view. A returned binding
 * therefore carries a non-null reference for each field. getRoot returns the RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ActivityContestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final LinearLayout lnrRootRetryContests;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRetryContests;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only path to an instance, and it runs only after all six lookups pass.
   */
  private ActivityContestListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoDataFound, @NonNull LinearLayout lnrRootRetryContests,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvRetryContests, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivNoDataFound = ivNoDataFound;
    this.lnrRootRetryContests = lnrRootRetryContests;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvRetryContests = tvRetryContests;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that has no container, such as an activity content view. The root then
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit the root's layout params to it. Attaching is not
    // done by the inflater but by hand below, so the inflated root itself is what reaches bind.
    View root = inflater.inflate(R.layout.activity_contest_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_no_data_found;
      ImageView ivNoDataFound = (ImageView) rootView.findViewById(id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.lnr_root_retry_contests;
      LinearLayout lnrRootRetryContests = (LinearLayout) rootView.findViewById(id);
      if (lnrRootRetryContests == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_retry_contests;
      TextView tvRetryContests = (TextView) rootView.findViewById(id);
      if (tvRetryContests == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ActivityContestListBinding((RelativeLayout) rootView, ivNoDataFound,
          lnrRootRetryContests, recyclerView, toolbar, tvRetryContests, tvToolbarTitle);
    }
    // id still holds the failed lookup. For example, a layout without tv_retry_contests yields a
    // message with that name, and tv_toolbar_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
