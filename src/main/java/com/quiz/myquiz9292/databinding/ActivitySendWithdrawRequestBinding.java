/*
 * Gives the withdraw request screen twelve typed, non-null view references, including two EditText
 * fields, a spinner, a submit button and the toolbar pieces. Callers get an instance by inflating
 * the layout, where both inflate overloads end in bind, or by passing an existing root to bind.
 * bind looks up eleven ids in a fixed order and takes the root as the twelfth reference, which is
 * private. If any id is absent, it throws and names the first one not found, and no instance is
 * created.
 */
package com.quiz.myquiz9292.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quiz.myquiz9292.R;

public final class ActivitySendWithdrawRequestBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind, so the layout's root element must be a
     * RelativeLayout or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set only by the private constructor. bind never passes null,
     * so these fields are safe to dereference without checks.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView cardBox;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etInfo;

    /**
     * Declared as TextView, so only TextView methods are available without a cast. Any TextView
     * subclass under this id, EditText included, satisfies bind's assignment.
     */
    @NonNull
    public final TextView etWithdrawAmount;

    @NonNull
    public final LinearLayout lnrEtFname;

    @NonNull
    public final LinearLayout lnrEtLogin;

    /**
     * Declared as LinearLayout, so the view under R.id.rltv_top must be a LinearLayout or a
     * subclass, or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rltvTop;

    /**
     * The appcompat spinner class. A plain framework Spinner under this id would fail the cast in
     * bind.
     */
    @NonNull
    public final AppCompatSpinner spinnerMethods;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Private, so instances exist only after bind has confirmed all twelve references are
     * non-null.
     */
    private ActivitySendWithdrawRequestBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Button btnSubmit, @NonNull CardView cardBox,
            @NonNull EditText etAmount, @NonNull EditText etInfo, @NonNull TextView etWithdrawAmount,
            @NonNull LinearLayout lnrEtFname, @NonNull LinearLayout lnrEtLogin,
            @NonNull LinearLayout rltvTop, @NonNull AppCompatSpinner spinnerMethods,
            @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.cardBox = cardBox;
        this.etAmount = etAmount;
        this.etInfo = etInfo;
        this.etWithdrawAmount = etWithdrawAmount;
        this.lnrEtFname = lnrEtFname;
        this.lnrEtLogin = lnrEtLogin;
        this.rltvTop = rltvTop;
        this.spinnerMethods = spinnerMethods;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the new root for bind, with the parent used
        // only for LayoutParams. Attaching is a separate addView, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_send_withdraw_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so this works for any root whose
     * tree contains the eleven required ids.
     */
    @NonNull
    public static ActivitySendWithdrawRequestBinding bind(@NonNull View rootView) {
        // Looks up each required view; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card_box;
            CardView cardBox = rootView.findViewById(id);
            if (cardBox == null) {
                break missingId;
            }

            id = R.id.et_amount;
            // The generic findViewById casts at assignment. A non-EditText view under this id
            // throws ClassCastException instead of triggering the missing-id path.
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_info;
            EditText etInfo = rootView.findViewById(id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.et_withdraw_amount;
            TextView etWithdrawAmount = rootView.findViewById(id);
            if (etWithdrawAmount == null) {
                break missingId;
            }

            id = R.id.lnr_et_fname;
            LinearLayout lnrEtFname = rootView.findViewById(id);
            if (lnrEtFname == null) {
                break missingId;
            }

            id = R.id.lnr_et_login;
            LinearLayout lnrEtLogin = rootView.findViewById(id);
            if (lnrEtLogin == null) {
                break missingId;
            }

            id = R.id.rltv_top;
            LinearLayout rltvTop = rootView.findViewById(id);
            if (rltvTop == null) {
                break missingId;
            }

            id = R.id.spinner_methods;
            AppCompatSpinner spinnerMethods = rootView.findViewById(id);
            if (spinnerMethods == null) {
                break missingId;
            }

            // Order matters only for reporting. If both toolbar and tv_toolbar_title are absent,
            // id is R.id.toolbar at the break, and only that name appears in the message.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. A root that is not a RelativeLayout
            // still fails here with ClassCastException.
            return new ActivitySendWithdrawRequestBinding((RelativeLayout) rootView, appBar,
                    btnSubmit, cardBox, etAmount, etInfo, etWithdrawAmount, lnrEtFname, lnrEtLogin,
                    rltvTop, spinnerMethods, toolbar, tvToolbarTitle);
        }
        // Runs only after a break. getResourceName turns the last assigned id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
