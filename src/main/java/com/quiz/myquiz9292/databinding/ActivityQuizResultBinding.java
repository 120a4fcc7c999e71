/*
 * Gives the quiz result screen typed, non-null references to its views, built either by inflating
 * the layout or by binding an existing root. Both inflate methods end in bind. bind looks up
 * eighteen ids in a fixed order and takes the root itself as the nineteenth reference. When any
 * lookup fails, no instance is built, and the exception names the first id that was not found. The
 * object holds nothing but these final references.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quiz.myquiz9292.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuizResultBinding implements ViewBinding {
    /**
     * Same object as rootLayout, since bind assigns both from the single root it receives. The
     * layout's root element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null, because the private constructor is reachable only
     * from bind after each lookup has been checked.
     */
    @NonNull
    public final CardView btnPlayAgain;

    @NonNull
    public final CardView cardviewRoot;

    /**
     * Typed as the Material CollapsingToolbarLayout, so the matching view in the layout must be
     * that class or a subclass for bind's assignment to succeed.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CircleImageView ivTrophy;

    @NonNull
    public final LinearLayout lnrRaw1;

    @NonNull
    public final LinearLayout lnrRaw2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id. It is the root view itself, so it can never be missing and has no null
     * check in bind.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The androidx appcompat Toolbar, not the framework android.widget.Toolbar. A framework
     * Toolbar under this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBackToHomepage;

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
    public final TextView tvToolbarTitle;

    @NonNull
    public final TextView tvTotalQue;

    @NonNull
    public final TextView tvWonCoins;

    @NonNull
    public final TextView tvYourScore;

    /**
     * Private constructor that only stores references. It performs no checks of its own and relies
     * on bind having rejected nulls.
     */
    private ActivityQuizResultBinding(@NonNull LinearLayout rootView, @NonNull CardView btnPlayAgain,
            @NonNull CardView cardviewRoot, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CircleImageView ivTrophy, @NonNull LinearLayout lnrRaw1,
            @NonNull LinearLayout lnrRaw2, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvBackToHomepage, @NonNull TextView tvHintUsed,
            @NonNull TextView tvQueAttempted, @NonNull TextView tvQueCorrect,
            @NonNull TextView tvQueIncorrect, @NonNull TextView tvTimeTaken,
            @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalQue,
            @NonNull TextView tvWonCoins, @NonNull TextView tvYourScore) {
        this.rootView = rootView;
        this.btnPlayAgain = btnPlayAgain;
        this.cardviewRoot = cardviewRoot;
        this.collapsingToolbar = collapsingToolbar;
        this.ivTrophy = ivTrophy;
        this.lnrRaw1 = lnrRaw1;
        this.lnrRaw2 = lnrRaw2;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvBackToHomepage = tvBackToHomepage;
        this.tvHintUsed = tvHintUsed;
        this.tvQueAttempted = tvQueAttempted;
        this.tvQueCorrect = tvQueCorrect;
        this.tvQueIncorrect = tvQueIncorrect;
        this.tvTimeTaken = tvTimeTaken;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotalQue = tvTotalQue;
        this.tvWonCoins = tvWonCoins;
        this.tvYourScore = tvYourScore;
    }

    /**
     * Returns the root typed as LinearLayout, the same instance that rootLayout holds.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root and not the parent. The parent,
        // when present, is used only to build LayoutParams.
        View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
        // A true flag with a null parent cannot be attached. The parent must be supplied whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a root obtained elsewhere, as long as every required id exists somewhere in
     * its tree. findViewById searches the root and all its descendants.
     */
    @NonNull
    public static ActivityQuizResultBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.btn_play_again;
            // The generic findViewById casts at this assignment. A view of the wrong type under
            // this id throws ClassCastException, which is not caught here.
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root instead of looking it up means rootLayout needs no break check. A
            // non-LinearLayout root throws ClassCastException at this point, before the toolbar
            // lookup runs.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // id is reassigned before each lookup, so after a break it names the view that was
            // absent. For example, if toolbar is missing, id equals R.id.toolbar, and the message
            // names that entry.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_back_to_homepage;
            TextView tvBackToHomepage = rootView.findViewById(id);
            if (tvBackToHomepage == null) {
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

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_que;
            TextView tvTotalQue = rootView.findViewById(id);
            if (tvTotalQue == null) {
                break missingId;
            }

            id = R.id.tv_won_coins;
            TextView tvWonCoins = rootView.findViewById(id);
            if (tvWonCoins == null) {
                break missingId;
            }

            id = R.id.tv_your_score;
            TextView tvYourScore = rootView.findViewById(id);
            if (tvYourScore == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The same root is passed as both rootView
            // and rootLayout.
            return new ActivityQuizResultBinding((LinearLayout) rootView, btnPlayAgain, cardviewRoot,
                    collapsingToolbar, ivTrophy, lnrRaw1, lnrRaw2, recyclerView, rootLayout, toolbar,
                    tvBackToHomepage, tvHintUsed, tvQueAttempted, tvQueCorrect, tvQueIncorrect,
                    tvTimeTaken, tvToolbarTitle, tvTotalQue, tvWonCoins, tvYourScore);
        }
        // Only reached through a break. getResourceName expands the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
