/*
 * Shows a settings screen whose two switches save the sound and notification preferences through
 * SessionManager, and whose text rows open web pages, the change-password screen or a paid
 * ad-removal flow. The ad-removal steps run in order: a network check, a confirmation dialog, a
 * PayPal PaymentActivity started for a result, and then, for a confirmed payment, a Retrofit call
 * that records the removal on the server. Only when the server answers with code 100 is the flag
 * also stored in the session. The PayPal service is started in onCreate so that it is running
 * before any payment screen opens.
 */
package com.quiz.myquiz9292.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.activity.ChangePasswordActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.WebViewActivity;
import com.quiz.myquiz9292.databinding.FragmentSettingsBinding;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.models.removeads.RemoveAdsResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.math.BigDecimal;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * View binding created in onCreateView; every view access below goes through it, so none of
     * the helpers may run before inflation.
     */
    private FragmentSettingsBinding layoutSettings;
    /**
     * Holds the stored preferences, the ad-removal flag and the user id sent to the server.
     */
    private SessionManager sessionManager;
    private SoundManager soundManager;

    /**
     * Attaches an empty argument bundle; the fragment never reads arguments back.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground because the toolbar belongs to the host activity
        // and other screens may have changed it; the casts require the host to be a MainActivity.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("");
        ((MainActivity) getActivity()).enableBackButtonInToolbar(true);
        ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.action_settings));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(getActivity());
        soundManager = new SoundManager(getActivity());

        // Starts PayPalService with the shared configuration; processPayment later passes the same
        // configuration to PaymentActivity.
        Intent intent = new Intent(getActivity(), PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, Constants.configPaypal);
        getActivity().startService(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the container argument is
        // not used.
        layoutSettings = FragmentSettingsBinding.inflate(getLayoutInflater());

        // initViews runs before setupListeners so that restoring the saved switch states does not
        // fire the change listeners, which would play a click sound and write the same values
        // back.
        findViews();
        initViews();
        setupListeners();
        return layoutSettings.getRoot();
    }

    private void setupListeners() {
        // Each toggle plays the click sound and then saves the new checked state at once; there is
        // no separate save step.
        layoutSettings.switchNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundManager.playClickSound();
                sessionManager.setCanDisplayNotification(isChecked);
            }
        });
        layoutSettings.switchSounds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                soundManager.playClickSound();
                sessionManager.setCanPlaySound(isChecked);
            }
        });
    }

    private void initViews() {
        // Copies the stored preferences into the switches, whose change listeners are not attached
        // yet at this point.
        if (sessionManager.canPlaySound()) layoutSettings.switchSounds.setChecked(true);
        else layoutSettings.switchSounds.setChecked(false);

        if (sessionManager.canDisplayNotification()) layoutSettings.switchNotifications.setChecked(true);
        else layoutSettings.switchNotifications.setChecked(false);
    }

    /**
     * Makes this fragment the click handler for the five text rows; onClick then tells them apart
     * by view id.
     */
    private void findViews() {
        layoutSettings.tvChangePassword.setOnClickListener(this);
        layoutSettings.tvRemoveAds.setOnClickListener(this);
        layoutSettings.tvRulesToPlayQuiz.setOnClickListener(this);
        layoutSettings.tvPrivacyPolicy.setOnClickListener(this);
        layoutSettings.tvAboutUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three web rows all open WebViewActivity and differ only in the page_name extra
        // (AboutUs, PrivacyPolicy or Rules); every row also passes come_from set to
        // SettingsFragment.
        switch (view.getId()) {
            case R.id.tv_about_us:
                Intent aboutIntent = new Intent(getActivity(), WebViewActivity.class);
                aboutIntent.putExtra("come_from", "SettingsFragment");
                aboutIntent.putExtra("page_name", "AboutUs");
                startActivity(aboutIntent);
                break;
            case R.id.tv_change_password:
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                intent.putExtra("come_from", "SettingsFragment");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                Intent privacyIntent = new Intent(getActivity(), WebViewActivity.class);
                privacyIntent.putExtra("come_from", "SettingsFragment");
                privacyIntent.putExtra("page_name", "PrivacyPolicy");
                startActivity(privacyIntent);
                break;
            case R.id.tv_remove_ads:
                // Any stored value other than 1 counts as ads not yet removed and starts the
                // payment flow; a value of 1 shows the already-removed dialog instead.
                if (sessionManager.isAdvRemoved() != 1) {
                    startRemoveAdvProcess();
                } else {
                    CommonUtils.popupMessageDialog(getActivity(), getResources().getString(R.string.already_removed),
                            getResources().getString(R.string.msg_already_removed), true, null);
                }
                break;
            case R.id.tv_rules_to_play_quiz:
                Intent intentRules = new Intent(getActivity(), WebViewActivity.class);
                intentRules.putExtra("come_from", "SettingsFragment");
                intentRules.putExtra("page_name", "Rules");
                startActivity(intentRules);
                break;
            default:
                break;
        }
    }

    private void startRemoveAdvProcess() {
        // Without a network connection the tap does nothing and no message is shown.
        if (NetworkConnectivity.isNetworkAvailable(getActivity())) {
            CommonUtils.popupMessageDialog(getActivity(), getResources().getString(R.string.remove_ads),
                    getResources().getString(R.string.remove_ads_msg), true, new OnConfirmClickListener() {
                        @Override
                        public void onYesClicked() {
                            // Payment starts only after the user confirms; cancelling closes the
                            // dialog with no further action.
                            processPayment();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    private void processPayment() {
        // Fixed sale of 10 USD; building the BigDecimal from the string "10" keeps the amount
        // exact.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(String.valueOf(10)), "USD", "Charge for remove ads",
                PayPalPayment.PAYMENT_INTENT_SALE);

        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, Constants.configPaypal);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);

        // The request code 7777 must match the check in onActivityResult, or the payment result
        // will be ignored.
        startActivityForResult(intent, 7777);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry any other request code are passed over.
        if (requestCode == 7777) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    try {
                        // If formatting the confirmation throws JSONException, removeAds is not
                        // called and only the stack trace is printed.
                        String paymentDetails = confirm.toJSONObject().toString(4);
                        removeAds(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled payment and invalid payment extras each show a short toast; any
                // other result code shows nothing.
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                Toast.makeText(getActivity(), "Invalid", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void removeAds(int isRemoveAdv) {
        // The loading dialog is not cancelable; both callbacks below dismiss it.
        CommonUtils.showLoadingDialog(getActivity(), getResources().getString(R.string.removing_ads), false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Sends the stored user id with the flag value; onActivityResult always passes 1.
        Call<RemoveAdsResponse> call = apiService.removeAds(sessionManager.getUserId(), isRemoveAdv);
        call.enqueue(new Callback<RemoveAdsResponse>() {
            @Override
            public void onResponse(Call<RemoveAdsResponse> call, Response<RemoveAdsResponse> response) {
                CommonUtils.dismissProgressDialog();
                // A successful HTTP status with an empty body closes the loading dialog and shows
                // no message.
                if (response.isSuccessful()) {
                    RemoveAdsResponse responseModel = response.body();
                    if (responseModel != null) {
                        // Only code 100 stores the flag as 1 locally. Any other code shows the
                        // server's message and leaves the local flag unchanged, so the next tap
                        // offers payment again.
                        if (responseModel.getCode().equals(100)) {
                            CommonUtils.popupMessageDialog(getActivity(), getResources().getString(R.string.congrats),
                                    getResources().getString(R.string.ads_successfully_removed));
                            sessionManager.setAdvRemoved(1);
                        } else
                            CommonUtils.popupMessageDialog(getActivity(), getString(R.string.failed), response.body().getMsg());
                    }
                } else {
                    CommonUtils.popupMessageDialog(getActivity(), getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RemoveAdsResponse> call, Throwable t) {
                // A network or conversion failure shows the generic failure message and leaves the
                // local flag unchanged.
                CommonUtils.popupMessageDialog(getActivity(), getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
