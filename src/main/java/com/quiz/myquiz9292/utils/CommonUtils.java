/*
 * Static helpers for dialogs, sharing, unit conversion and service checks used by screens. At most
 * one loading dialog exists at a time, held in the shared loadingDialog field: showing a new one
 * first dismisses the old, and dismissing always clears the field. The message dialogs are built
 * fresh on each call and report button presses through OnConfirmClickListener.
 */
package com.quiz.myquiz9292.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ProgressDialogBinding;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;

public class CommonUtils {
    private static Dialog loadingDialog;

    public static void showLoadingDialog(Context context, String msg, boolean flag) {
        // Closes any earlier dialog so the field never loses track of one still on screen.
        dismissProgressDialog();
        ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvProgressMsg.setText(msg);
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(binding.getRoot());
        // flag decides whether back or an outside tap may close the dialog.
        loadingDialog.setCancelable(flag);
        loadingDialog.show();
    }

    public static void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        loadingDialog = null;
    }

    public static void popupMessageDialog(Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void popupMessageDialog(Context context, String title, String msg, boolean flag, final OnConfirmClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(flag)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // OK reports onYesClicked. The Cancel button calls cancel(), which runs the
                    // cancel listener, so onCancelClicked fires for Cancel and, when flag is true,
                    // for back or an outside tap as well.
                    if (listener != null) listener.onYesClicked();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancelClicked();
                })
                .show();
    }

    public static float convertSpToPixel(float sp, Context context) {
        // Multiplies by the display's scaled density, so 16 sp becomes 32 px at a scaled density
        // of 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static void shareApp(Activity activity) {
        String code = new SessionManager(activity).getReferralCode();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The referral code follows the invite text on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_friends_msg) + "\n" + code);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_friends)));
    }

    public static void showInAppReviewDialog(Activity activity, OnConfirmClickListener listener) {
        popupMessageDialog(activity, activity.getString(R.string.rate_us), activity.getString(R.string.rate_us_msg), true, listener);
    }

    public static void manageVisibilityOfPremiumBadge(Activity activity, ImageView ivPremiumBadge, int visibility) {
        // Exact, case-sensitive match on "Premium"; any other account type hides the badge
        // whatever visibility is passed.
        boolean isPremium = new SessionManager(activity).getAccountTypeName().equals("Premium");
        ivPremiumBadge.setVisibility(isPremium ? visibility : View.GONE);
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many running services are checked; a match on the
        // full class name ends the search.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
