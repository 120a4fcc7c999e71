/*
 * Collects typed references to the fifteen views of the activity_contest_details layout. These
 * cover a collapsing app bar with its toolbar, a card holding an included button layout, a box of
 * contest facts such as name, times, fee and prize, a winners list, and the links around it. Both
 * inflate overloads pass their root to bind, which can also be called on its own. bind walks the
 * ids in a fixed order and stops at the first absent one with a NullPointerException. The
 * constructor is reached only after every lookup succeeds, and getRoot returns the RelativeLayout
 * that bind started from.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quiz.myquiz9292.R;

public final class ActivityContestDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A binding for an included layout, not a view itself. Its children are reached through
   * ViewWhiteFabButtonBinding's fields.
   */
  @NonNull
  public final ViewWhiteFabButtonBinding includeCardPlay;

  @NonNull
  public final LinearLayout lnrContestDetailsBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvSeeWinnersDetails;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWinnerTotal;

  /**
   * Private, so instances exist only through bind. The constructor stores the references it is
   * given and checks nothing itself.
   */
  private ActivityContestDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardviewRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewWhiteFabButtonBinding includeCardPlay,
      @NonNull LinearLayout lnrContestDetailsBox, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvContestName, @NonNull TextView tvEndTime,
      @NonNull TextView tvEntryFee, @NonNull TextView tvPrize, @NonNull TextView tvSeeWinnersDetails,
      @NonNull TextView tvStartTime, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWinnerTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardviewRoot = cardviewRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.includeCardPlay = includeCardPlay;
    this.lnrContestDetailsBox = lnrContestDetailsBox;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvContestName = tvContestName;
    this.tvEndTime = tvEndTime;
    this.tvEntryFee = tvEntryFee;
    this.tvPrize = tvPrize;
    this.tvSeeWinnersDetails = tvSeeWinnersDetails;
    this.tvStartTime = tvStartTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWinnerTotal = tvWinnerTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container. This suits a root that will be passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is done by hand
    // below, so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_contest_details, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here, because addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardview_root;
      CardView cardviewRoot = (CardView) rootView.findViewById(id);
      if (cardviewRoot == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_card_play;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // the nested binding on the next step.
      View includeCardPlay = rootView.findViewById(id);
      if (includeCardPlay == null) {
        break missingId;
      }
      // The nested binding is created here, before the remaining lookups. If a later view is then
      // missing, the method throws and this binding is discarded.
      ViewWhiteFabButtonBinding binding_includeCardPlay = ViewWhiteFabButtonBinding.bind(includeCardPlay);

      id = R.id.lnr_contest_details_box;
      LinearLayout lnrContestDetailsBox = (LinearLayout) rootView.findViewById(id);
      if (lnrContestDetailsBox == null) {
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

      id = R.id.tv_contest_name;
      TextView tvContestName = (TextView) rootView.findViewById(id);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = (TextView) rootView.findViewById(id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_see_winners_details;
      TextView tvSeeWinnersDetails = (TextView) rootView.findViewById(id);
      if (tvSeeWinnersDetails == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_winner_total;
      TextView tvWinnerTotal = (TextView) rootView.findViewById(id);
      if (tvWinnerTotal == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is some
      // other type.
      return new ActivityContestDetailsBinding((RelativeLayout) rootView, appBar, cardviewRoot,
          collapsingToolbar, binding_includeCardPlay, lnrContestDetailsBox, recyclerView, toolbar,
          tvContestName, tvEndTime, tvEntryFee, tvPrize, tvSeeWinnersDetails, tvStartTime,
          tvToolbarTitle, tvWinnerTotal);
    }
    // id holds the first lookup that returned null. For example, if tv_prize is absent, the
    // message names tv_prize, and tv_see_winners_details, tv_start_time, tv_toolbar_title and
    // tv_winner_total are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
