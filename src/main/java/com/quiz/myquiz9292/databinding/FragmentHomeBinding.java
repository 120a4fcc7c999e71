/*
 * Gives callers typed access to the fifteen child views of the fragment_home layout. These include
 * an app bar with a collapsing toolbar, a swipe-to-refresh container, two RecyclerViews, and
 * separate retry and no-data views for categories and contests. Inflating hands the tree to bind,
 * which resolves every child by ID in a fixed order and throws at the first one missing. The
 * constructor then stores each result, in the same order, in a final field. The root
 * RelativeLayout itself is not looked up by ID and is reached only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quiz.myquiz9292.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final ImageView ivNoDataFoundCategories;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout lnrRootRetryCategories;

  @NonNull
  public final LinearLayout lnrRootRetryContests;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContests;

  @NonNull
  public final RelativeLayout rltvRootTodaysQuizBox;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvRetryCategories;

  @NonNull
  public final TextView tvRetryContests;

  @NonNull
  public final TextView tvTitleContestListBox;

  /**
   * Arguments are positional and many share a type, for example three RelativeLayout-related and
   * two RecyclerView parameters. Swapping two of the same type would compile, so bind must pass
   * them in exactly this order.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardviewRoot, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivNoDataFound, @NonNull ImageView ivNoDataFoundCategories,
      @NonNull ImageView ivProfile, @NonNull LinearLayout lnrRootRetryCategories,
      @NonNull LinearLayout lnrRootRetryContests, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewContests, @NonNull RelativeLayout rltvRootTodaysQuizBox,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvRetryCategories,
      @NonNull TextView tvRetryContests, @NonNull TextView tvTitleContestListBox) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardviewRoot = cardviewRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.ivNoDataFound = ivNoDataFound;
    this.ivNoDataFoundCategories = ivNoDataFoundCategories;
    this.ivProfile = ivProfile;
    this.lnrRootRetryCategories = lnrRootRetryCategories;
    this.lnrRootRetryContests = lnrRootRetryContests;
    this.recyclerView = recyclerView;
    this.recyclerViewContests = recyclerViewContests;
    this.rltvRootTodaysQuizBox = rltvRootTodaysQuizBox;
    this.swipeToRefresh = swipeToRefresh;
    this.tvRetryCategories = tvRetryCategories;
    this.tvRetryContests = tvRetryContests;
    this.tvTitleContestListBox = tvTitleContestListBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only sizes the root through its layout params,
    // and the method returns the fragment root, never the container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Fifteen lookups follow. A missing view stops the block at once, so views later in the order
    // are never checked on that call.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardview_root;
      CardView cardviewRoot = rootView.findViewById(id);
      if (cardviewRoot == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // iv_no_data_found and iv_no_data_found_categories are distinct IDs, so each lookup needs
      // its own view in the layout.
      id = R.id.iv_no_data_found;
      ImageView ivNoDataFound = rootView.findViewById(id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.iv_no_data_found_categories;
      ImageView ivNoDataFoundCategories = rootView.findViewById(id);
      if (ivNoDataFoundCategories == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lnr_root_retry_categories;
      LinearLayout lnrRootRetryCategories = rootView.findViewById(id);
      if (lnrRootRetryCategories == null) {
        break missingId;
      }

      id = R.id.lnr_root_retry_contests;
      LinearLayout lnrRootRetryContests = rootView.findViewById(id);
      if (lnrRootRetryContests == null) {
        break missingId;
      }

      // Two RecyclerViews are resolved separately, recycler_view and recycler_view_contests. Both
      // must be present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_contests;
      RecyclerView recyclerViewContests = rootView.findViewById(id);
      if (recyclerViewContests == null) {
        break missingId;
      }

      id = R.id.rltv_root_todays_quiz_box;
      RelativeLayout rltvRootTodaysQuizBox = rootView.findViewById(id);
      if (rltvRootTodaysQuizBox == null) {
        break missingId;
      }

      // The swipe container is found as a descendant by ID and is not the root, which is cast
      // separately below.
      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_retry_categories;
      TextView tvRetryCategories = rootView.findViewById(id);
      if (tvRetryCategories == null) {
        break missingId;
      }

      id = R.id.tv_retry_contests;
      TextView tvRetryContests = rootView.findViewById(id);
      if (tvRetryContests == null) {
        break missingId;
      }

      id = R.id.tv_title_contest_list_box;
      TextView tvTitleContestListBox = rootView.findViewById(id);
      if (tvTitleContestListBox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout with a different root type fails here with
      // ClassCastException, even when all fifteen lookups succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBar, cardviewRoot,
          collapsingToolbar, ivNoDataFound, ivNoDataFoundCategories, ivProfile,
          lnrRootRetryCategories, lnrRootRetryContests, recyclerView, recyclerViewContests,
          rltvRootTodaysQuizBox, swipeToRefresh, tvRetryCategories, tvRetryContests,
          tvTitleContestListBox);
    }
    // Reports the resource name of the view that failed, for example
    // com.quiz.myquiz9292:id/app_bar if the app bar is missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
