/*
 * Shows a time-out dialog offering extra time or a restart, and reports the choice to an
 * OnItemClickedListener as code 7 or 8. onCreate sets up the window, finds views, starts the popup
 * animation and wires both buttons. The extra-time button disables itself on tap and shows a
 * loading text, and the caller turns it back on through makeMoreTimeButtonEnabled.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.listener.OnAnimationEndListener;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.utils.AnimationHelper;

import java.util.Objects;

public class TimeOutDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private Button btnMoreTime;
    private TextView btnRestart;
    private OnItemClickedListener onItemClickedListener;
    private RelativeLayout rltvLayoutRoot;
    private AnimationHelper animationHelper;

    public TimeOutDialog(Context context, int result) {
        super(context);
        this.mContext = context;
        dialog = new Dialog(mContext);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_out);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        animationHelper = new AnimationHelper(mContext);

        findViews();
        initViews();

        btnMoreTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling before notifying stops repeated taps from sending more 7 codes while
                // the request is pending.
                makeMoreTimeButtonEnabled(false);
                onItemClickedListener.onItemClicked(7);
            }
        });

        btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart sends code 8 with no change to the buttons; the listener must be set
                // before either button is tapped.
                onItemClickedListener.onItemClicked(8);
            }
        });
    }

    /**
     * Only valid after onCreate has run, because btnMoreTime is null before findViews.
     */
    public void makeMoreTimeButtonEnabled(boolean isEnabled) {
        btnMoreTime.setEnabled(isEnabled);
        btnMoreTime.setClickable(isEnabled);

        if (isEnabled) {
            // true restores the extra-time label, and false shows the loading text set on tap.
            btnMoreTime.setText(mContext.getResources().getString(R.string.give_me_extra_time));
        } else {
            btnMoreTime.setText(mContext.getResources().getString(R.string.loading));
        }
    }

    private void initViews() {
        animationHelper.popupAnimation(rltvLayoutRoot, new OnAnimationEndListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

    private void findViews() {
        rltvLayoutRoot = findViewById(R.id.rltv_root_dialog);
        btnMoreTime = findViewById(R.id.btn_more_time);
        // Restart is a TextView, so it is found with that type rather than as a Button.
        btnRestart = findViewById(R.id.btn_restart_game);
    }
}
