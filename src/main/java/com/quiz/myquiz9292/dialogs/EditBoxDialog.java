/*
 * Shows a custom dialog with a title, a single text field and two buttons, and reports the result
 * through OnItemClickedListener. The constructor only stores the texts and flags. onCreate sets
 * the window, inflates the layout, finds and wires the views, fills them from the stored values
 * and starts a zoom-in animation. setOnItemClickedListener has to be called before a button is
 * pressed, because both click handlers call the listener directly. The dialog never dismisses
 * itself; that is left to the listener.
 */
package com.quiz.myquiz9292.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.listener.OnAnimationEndListener;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.utils.AnimationHelper;

import java.util.Objects;

public class EditBoxDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private OnItemClickedListener onItemClickedListener;
    private String positiveBottonTitle;
    private String nagativeButtonTitle;
    private String dialogTitle;
    private String textValue;
    /**
     * When false, the field still shows textValue but the user cannot edit it.
     */
    private boolean isEditTextEnabled = false;
    private RelativeLayout rltvLayoutRoot;
    private Button btnSubmit;
    private TextView btnCancel;
    private TextView tvDialogTitle;
    private EditText editText;
    private AnimationHelper animationHelper;

    public EditBoxDialog(Context context,
                         String dialogTitle,
                         String textValue,
                         boolean isEditTextEnabled,
                         String positiveBottonTitle,
                         String nagativeButtonTitle) {

        super(context);
        this.mContext = context;
        dialog = new Dialog(mContext);
        this.dialogTitle = dialogTitle;
        this.textValue = textValue;
        this.isEditTextEnabled = isEditTextEnabled;
        this.positiveBottonTitle = positiveBottonTitle;
        this.nagativeButtonTitle = nagativeButtonTitle;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_box);
        // Clears the default window background so only the layout's own shape is drawn;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        animationHelper = new AnimationHelper(mContext);

        // findViews must run first because initViews writes into the views it assigns.
        findViews();
        initViews();
    }

    private void findViews() {
        rltvLayoutRoot = findViewById(R.id.rltv_root_dialog);
        btnSubmit = findViewById(R.id.btn_submit);
        btnCancel = findViewById(R.id.tv_cancel);
        editText = findViewById(R.id.et_value);
        tvDialogTitle = findViewById(R.id.tv_title);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming is used only for the emptiness test, and the untrimmed text is passed
                // on; for example, "  ab " is sent as "  ab ", while "   " shows the error.
                if (!editText.getText().toString().trim().isEmpty()){
                    onItemClickedListener.onItemClicked(editText.getText().toString());
                }else {
                    // Puts the error on the field and focuses it, so the dialog stays open for
                    // another try.
                    editText.setError(mContext.getResources().getString(R.string.value_is_required));
                    editText.requestFocus();
                }

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0 through onCancel instead of a text value.
                onItemClickedListener.onCancel(0);
            }
        });
    }

    private void initViews() {
        tvDialogTitle.setText(dialogTitle);
        editText.setText(textValue);
        btnCancel.setText(nagativeButtonTitle);
        btnSubmit.setText(positiveBottonTitle);
        // If the field is disabled and textValue is empty, pressing submit can only ever show the
        // required-value error.
        editText.setEnabled(isEditTextEnabled);

        // Both animation callbacks are empty, so nothing waits for the zoom-in to finish.
        animationHelper.zoomInAnimation(rltvLayoutRoot, new OnAnimationEndListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

}
