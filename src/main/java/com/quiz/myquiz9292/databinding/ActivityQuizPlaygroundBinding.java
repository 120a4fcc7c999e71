/*
 * Gives the quiz playground screen nineteen typed, non-null view references, so callers do not
 * repeat id lookups. Callers reach the views in one of two ways. They can use one of the two
 * inflate methods, both of which end in bind, or they can pass an already inflated root straight
 * to bind. bind resolves every id once, in a fixed order. It builds an instance only when all
 * nineteen views are present, and otherwise throws, naming the first absent id. The object keeps
 * no state beyond these final references.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quiz.myquiz9292.R;

public final class ActivityQuizPlaygroundBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed only through getRoot. bind casts it to RelativeLayout,
     * so the layout's root element must be a RelativeLayout or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and is set once by the private constructor. bind never
     * passes null to it, so callers can use these fields without null checks.
     */
    @NonNull
    public final CardView btnHint;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout frameLayoutSpin;

    @NonNull
    public final ImageView ivSpin;

    @NonNull
    public final LinearLayout lnrTopBox;

    @NonNull
    public final ProgressBar progressBarTimer;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout rltvOverlay;

    @NonNull
    public final RelativeLayout rltvRoot;

    @NonNull
    public final RelativeLayout rltvRootBottom;

    @NonNull
    public final RelativeLayout rltvRootQueProgress;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvHintCostCoins;

    @NonNull
    public final TextView tvOverlayTimer;

    @NonNull
    public final TextView tvProgressTimer;

    @NonNull
    public final TextView tvQue;

    @NonNull
    public final TextView tvQueNum;

    @NonNull
    public final TextView tvSpinCount;

    /**
     * Private, so bind is the only way to create an instance. Every argument has therefore already
     * passed its null check.
     */
    private ActivityQuizPlaygroundBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnHint,
            @NonNull Button btnNext, @NonNull FrameLayout frameLayoutSpin, @NonNull ImageView ivSpin,
            @NonNull LinearLayout lnrTopBox, @NonNull ProgressBar progressBarTimer,
            @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rltvOverlay,
            @NonNull RelativeLayout rltvRoot, @NonNull RelativeLayout rltvRootBottom,
            @NonNull RelativeLayout rltvRootQueProgress, @NonNull ScrollView scrollView,
            @NonNull TextView tvCoins, @NonNull TextView tvHintCostCoins,
            @NonNull TextView tvOverlayTimer, @NonNull TextView tvProgressTimer, @NonNull TextView tvQue,
            @NonNull TextView tvQueNum, @NonNull TextView tvSpinCount) {
        this.rootView = rootView;
        this.btnHint = btnHint;
        this.btnNext = btnNext;
        this.frameLayoutSpin = frameLayoutSpin;
        this.ivSpin = ivSpin;
        this.lnrTopBox = lnrTopBox;
        this.progressBarTimer = progressBarTimer;
        this.radioGroup = radioGroup;
        this.rltvOverlay = rltvOverlay;
        this.rltvRoot = rltvRoot;
        this.rltvRootBottom = rltvRootBottom;
        this.rltvRootQueProgress = rltvRootQueProgress;
        this.scrollView = scrollView;
        this.tvCoins = tvCoins;
        this.tvHintCostCoins = tvHintCostCoins;
        this.tvOverlayTimer = tvOverlayTimer;
        this.tvProgressTimer = tvProgressTimer;
        this.tvQue = tvQue;
        this.tvQueNum = tvQueNum;
        this.tvSpinCount = tvSpinCount;
    }

    /**
     * Returns the same object that bind received, typed as RelativeLayout instead of View, so
     * callers need no cast to use RelativeLayout methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the parent only supplies LayoutParams here.
        // Attaching is left to addView below. If the inflater were asked to attach, it would
        // return the parent, and bind would then run on the parent instead of on the new root.
        View root = inflater.inflate(R.layout.activity_quiz_playground, parent, false);
        // When attachToParent is true, the parent must be non-null. addView appends the new root
        // as the parent's last child, and only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains these ids, not only one made by inflate. findViewById
     * checks the root and all its descendants, so ids nested at any depth are found.
     */
    @NonNull
    public static ActivityQuizPlaygroundBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.btn_hint;
            // findViewById is generic, so the result is cast to CardView at this assignment. A
            // view of another type under this id throws ClassCastException here instead of
            // producing null.
            CardView btnHint = rootView.findViewById(id);
            if (btnHint == null) {
                break missingId;
            }

            // Lookups run in this fixed order, and only the first failure is reported. For
            // example, if btn_hint exists but neither btn_next nor iv_spin does, id equals
            // R.id.btn_next at the break, and iv_spin is never looked up.
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.frameLayout_spin;
            FrameLayout frameLayoutSpin = rootView.findViewById(id);
            if (frameLayoutSpin == null) {
                break missingId;
            }

            id = R.id.iv_spin;
            ImageView ivSpin = rootView.findViewById(id);
            if (ivSpin == null) {
                break missingId;
            }

            id = R.id.lnr_top_box;
            LinearLayout lnrTopBox = rootView.findViewById(id);
            if (lnrTopBox == null) {
                break missingId;
            }

            id = R.id.progress_bar_timer;
            ProgressBar progressBarTimer = rootView.findViewById(id);
            if (progressBarTimer == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rltv_overlay;
            RelativeLayout rltvOverlay = rootView.findViewById(id);
            if (rltvOverlay == null) {
                break missingId;
            }

            id = R.id.rltv_root;
            RelativeLayout rltvRoot = rootView.findViewById(id);
            if (rltvRoot == null) {
                break missingId;
            }

            id = R.id.rltv_root_bottom;
            RelativeLayout rltvRootBottom = rootView.findViewById(id);
            if (rltvRootBottom == null) {
                break missingId;
            }

            id = R.id.rltv_root_que_progress;
            RelativeLayout rltvRootQueProgress = rootView.findViewById(id);
            if (rltvRootQueProgress == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            TextView tvCoins = rootView.findViewById(id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_hint_cost_coins;
            TextView tvHintCostCoins = rootView.findViewById(id);
            if (tvHintCostCoins == null) {
                break missingId;
            }

            id = R.id.tv_overlay_timer;
            TextView tvOverlayTimer = rootView.findViewById(id);
            if (tvOverlayTimer == null) {
                break missingId;
            }

            id = R.id.tv_progress_timer;
            TextView tvProgressTimer = rootView.findViewById(id);
            if (tvProgressTimer == null) {
                break missingId;
            }

            id = R.id.tv_que;
            TextView tvQue = rootView.findViewById(id);
            if (tvQue == null) {
                break missingId;
            }

            id = R.id.tv_que_num;
            TextView tvQueNum = rootView.findViewById(id);
            if (tvQueNum == null) {
                break missingId;
            }

            id = R.id.tv_spin_count;
            TextView tvSpinCount = rootView.findViewById(id);
            if (tvSpinCount == null) {
                break missingId;
            }

            // The root's type is checked only at this cast. A root that is not a RelativeLayout
            // fails with ClassCastException, and only after all nineteen lookups have succeeded.
            return new ActivityQuizPlaygroundBinding((RelativeLayout) rootView, btnHint, btnNext,
                    frameLayoutSpin, ivSpin, lnrTopBox, progressBarTimer, radioGroup, rltvOverlay,
                    rltvRoot, rltvRootBottom, rltvRootQueProgress, scrollView, tvCoins,
                    tvHintCostCoins, tvOverlayTimer, tvProgressTimer, tvQue, tvQueNum, tvSpinCount);
        }
        // Runs only after a break, because the successful path returns inside the block.
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that catches only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
