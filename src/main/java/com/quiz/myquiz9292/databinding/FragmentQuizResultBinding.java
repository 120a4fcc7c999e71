/*
 * Holds typed references to the views of the quiz result layout, R.layout.fragment_quiz_result, so
 * callers reach them as fields instead of repeating lookups. Callers start with an inflate
 * overload, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * that is already inflated. bind looks up each required id under the root, stops at the first one
 * that is absent and throws, and otherwise passes all the found views to the private constructor.
 * Each field is final and set once, and getRoot returns the CoordinatorLayout that heads the tree.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentQuizResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object as rootLayout, which bind gets
   * by casting the root instead of by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView btnPlayAgain;

  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView ivTrophy;

  @NonNull
  public final CircleImageView ivWonCoins;

  @NonNull
  public final LinearLayout lnrRaw1;

  @NonNull
  public final LinearLayout lnrRaw2;

  @NonNull
  public final LinearLayout lnrRootWonCoins;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvBackToHomepage;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvHintUsed;

  @NonNull
  public final TextView tvQueAttempted;

  @NonNull
  public final TextView tvQueCorrect;

  @NonNull
  public final TextView tvQueIncorrect;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTotalQue;

  @NonNull
  public final TextView tvYourScore;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself; the non-null guarantee
   * comes from bind testing each lookup first.
   */
  private FragmentQuizResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView btnPlayAgain, @NonNull CardView cardviewRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CircleImageView ivTrophy,
      @NonNull CircleImageView ivWonCoins, @NonNull LinearLayout lnrRaw1,
      @NonNull LinearLayout lnrRaw2, @NonNull LinearLayout lnrRootWonCoins,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView tvBackToHomepage, @NonNull TextView tvCoins, @NonNull TextView tvHintUsed,
      @NonNull TextView tvQueAttempted, @NonNull TextView tvQueCorrect,
      @NonNull TextView tvQueIncorrect, @NonNull TextView tvTimeTaken, @NonNull TextView tvTotalQue,
      @NonNull TextView tvYourScore) {
    this.rootView = rootView;
    this.btnPlayAgain = btnPlayAgain;
    this.cardviewRoot = cardviewRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.ivTrophy = ivTrophy;
    this.ivWonCoins = ivWonCoins;
    this.lnrRaw1 = lnrRaw1;
    this.lnrRaw2 = lnrRaw2;
    this.lnrRootWonCoins = lnrRootWonCoins;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvBackToHomepage = tvBackToHomepage;
    this.tvCoins = tvCoins;
    this.tvHintUsed = tvHintUsed;
    this.tvQueAttempted = tvQueAttempted;
    this.tvQueCorrect = tvQueCorrect;
    this.tvQueIncorrect = tvQueIncorrect;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTotalQue = tvTotalQue;
    this.tvYourScore = tvYourScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root have nothing to be resolved
   * against. Use the three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which bind needs. A given parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight out of this labeled block to the error path; reaching the
    // return at its end means every view was found. The lookups run in a fixed order, so when
    // several ids are absent only the first in that order is reported.
    missingId: {
      id = R.id.btn_play_again;
      // findViewById searches the root and its descendants. The result takes the type of the local
      // variable, so a view of another class under this id throws ClassCastException instead of
      // the missing-view error.
      CardView btnPlayAgain = rootView.findViewById(id);
      if (btnPlayAgain == null) {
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

      id = R.id.iv_trophy;
      CircleImageView ivTrophy = rootView.findViewById(id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.iv_won_coins;
      CircleImageView ivWonCoins = rootView.findViewById(id);
      if (ivWonCoins == null) {
        break missingId;
      }

      id = R.id.lnr_raw_1;
      LinearLayout lnrRaw1 = rootView.findViewById(id);
      if (lnrRaw1 == null) {
        break missingId;
      }

      id = R.id.lnr_raw_2;
      LinearLayout lnrRaw2 = rootView.findViewById(id);
      if (lnrRaw2 == null) {
        break missingId;
      }

      id = R.id.lnr_root_won_coins;
      LinearLayout lnrRootWonCoins = rootView.findViewById(id);
      if (lnrRootWonCoins == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout fails
      // here before the remaining lookups run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tv_back_to_homepage;
      TextView tvBackToHomepage = rootView.findViewById(id);
      if (tvBackToHomepage == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_hint_used;
      TextView tvHintUsed = rootView.findViewById(id);
      if (tvHintUsed == null) {
        break missingId;
      }

      id = R.id.tv_que_attempted;
      TextView tvQueAttempted = rootView.findViewById(id);
      if (tvQueAttempted == null) {
        break missingId;
      }

      id = R.id.tv_que_correct;
      TextView tvQueCorrect = rootView.findViewById(id);
      if (tvQueCorrect == null) {
        break missingId;
      }

      id = R.id.tv_que_incorrect;
      TextView tvQueIncorrect = rootView.findViewById(id);
      if (tvQueIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_time_taken;
      TextView tvTimeTaken = rootView.findViewById(id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tv_total_que;
      TextView tvTotalQue = rootView.findViewById(id);
      if (tvTotalQue == null) {
        break missingId;
      }

      id = R.id.tv_your_score;
      TextView tvYourScore = rootView.findViewById(id);
      if (tvYourScore == null) {
        break missingId;
      }

      return new FragmentQuizResultBinding((CoordinatorLayout) rootView, btnPlayAgain, cardviewRoot,
          collapsingToolbar, ivTrophy, ivWonCoins, lnrRaw1, lnrRaw2, lnrRootWonCoins, recyclerView,
          rootLayout, tvBackToHomepage, tvCoins, tvHintUsed, tvQueAttempted, tvQueCorrect,
          tvQueIncorrect, tvTimeTaken, tvTotalQue, tvYourScore);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
