/*
 * Sells the premium upgrade through the PayPal SDK and then records the purchase on the server.
 * onCreate starts PayPalService with the shared configuration and onDestroy stops it, so the
 * service runs only while this screen exists. The upgrade button opens PaymentActivity for the
 * amount stored in SessionManager. onActivityResult turns the confirmation into JSON text, and
 * updateToPremiumAccount reads fields from that text and sends them, with the user id and amount,
 * to the upgrade endpoint. When the response code is 100, the session is marked premium and the
 * screen finishes with RESULT_OK after the user confirms the popup.
 */
package com.quiz.myquiz9292.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityGotoPremiumBinding;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.models.gotopremium.GotoPremiumResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.SessionManager;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GotoPremiumActivity extends AppCompatActivity {

    /**
     * getClass().getName() gives the fully qualified name of the runtime class, which is used as
     * the log tag.
     */
    private final String TAG = getClass().getName();
    private ActivityGotoPremiumBinding layoutGotoPremium;
    private SessionManager sessionManager;

    @Override
    protected void onDestroy() {
        // The service started in onCreate is stopped before super.onDestroy, so it does not
        // outlive this screen.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layoutGotoPremium = ActivityGotoPremiumBinding.inflate(getLayoutInflater());
        setContentView(layoutGotoPremium.getRoot());
        Intent intent = new Intent(this, PayPalService.class);
        // This string is the extra key the PayPal SDK reads its configuration from;
        // PaymentActivity gets the same configuration again under the same key in processPayment.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", Constants.configPaypal);
        startService(intent);
        sessionManager = new SessionManager(this);
        initViews();
    }


    private void initViews() {
        // %d needs an integer amount; for example, a stored 5 gives the label "UPGRADE NOW  |
        // ONLY 5$".
        layoutGotoPremium.btnUpgrade.setText(String.format("UPGRADE NOW  |  ONLY %d$", sessionManager.getChargeAmountForGotoPremium()));
        layoutGotoPremium.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        layoutGotoPremium.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processPayment();
            }
        });
    }


    private void processPayment() {
        // The amount is read again at tap time, so it matches the button label built from the same
        // SessionManager value.
        int chargeAmount = sessionManager.getChargeAmountForGotoPremium();
        // The int goes through String into BigDecimal, so 5 becomes exactly 5 USD with no
        // floating-point rounding; "sale" is the payment intent passed to the SDK.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(String.valueOf(chargeAmount)), "USD",
                "Charge for premium account", "sale");
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", Constants.configPaypal);
        intent.putExtra("com.paypal.android.sdk.payment", payment);
        // Request code 7777 has to match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 7777);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7777) {
            if (resultCode == Activity.RESULT_OK) {
                // The confirmation is read from the SDK's result extra; if it is null, nothing is
                // sent to the server.
                PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirm != null) {
                    try {
                        // toString(4) pretty-prints with an indent of 4; updateToPremiumAccount
                        // parses this text again, so the indentation does not affect the fields
                        // read.
                        String paymentDetails = confirm.toJSONObject().toString(4);
                        updateToPremiumAccount(paymentDetails);
                        // The log line runs after the upgrade request has been queued, not after
                        // the server replies.
                        Mylogger.getInstance().printLog(TAG, "payment done : details : " + paymentDetails);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling in the payment screen only shows a toast; the account is not changed.
                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                // PayPal result code for invalid payment extras
                Toast.makeText(this, "Invalid", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void updateToPremiumAccount(String paymentDetails) {
        // Every field starts as an empty string. If a getString below throws, the fields read
        // before it keep their values, the rest stay empty, and the request is still sent.
        String environment = "";
        String senSDk = "";
        String platform = "";
        String productName = "";
        String createTime = "";
        String id = "";
        String intent = "";
        String state = "";
        try {
            // The JSON is expected to contain a "client" object with SDK details and a "response"
            // object with the payment record; if either is missing, every field stays empty.
            JSONObject obj = new JSONObject(paymentDetails);
            JSONObject clientObj = obj.getJSONObject("client");
            JSONObject responseObj = obj.getJSONObject("response");
            environment = clientObj.getString("environment");
            senSDk = clientObj.getString("paypal_sdk_version");
            platform = clientObj.getString("platform");
            productName = clientObj.getString("product_name");
            createTime = responseObj.getString("create_time");
            id = responseObj.getString("id");
            // intent is only kept when state can be read as well
            String paymentIntent = responseObj.getString("intent");
            state = responseObj.getString("state");
            intent = paymentIntent;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.pls_wait), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Arguments are positional, so their order must match the parameter order of
        // ApiInterface.upgradeToPremium.
        Call<GotoPremiumResponse> call = apiInterface.upgradeToPremium(sessionManager.getUserId(),
                sessionManager.getChargeAmountForGotoPremium(), environment, senSDk, platform,
                productName, createTime, id, intent, state);
        call.enqueue(new Callback<GotoPremiumResponse>() {
            @Override
            public void onResponse(Call<GotoPremiumResponse> call, Response<GotoPremiumResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    GotoPremiumResponse gotoPremiumResponse = response.body();
                    if (gotoPremiumResponse != null) {
                        // Only code 100 upgrades the account; any other code shows the server's
                        // msg.
                        if (gotoPremiumResponse.getCode() == 100) {
                            // The premium flag is saved before the popup, so it is stored even if
                            // the user leaves without confirming.
                            sessionManager.upgradeToPremium(true);
                            CommonUtils.popupMessageDialog(GotoPremiumActivity.this, getString(R.string.congrats),
                                    getString(R.string.account_upgraded_msg), false,
                                    new OnConfirmClickListener() {
                                        @Override
                                        public void onYesClicked() {
                                            Intent intent = new Intent();
                                            // RESULT_OK tells a caller that started this screen
                                            // for a result that the upgrade succeeded.
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                        }
                                    });
                        } else {
                            CommonUtils.popupMessageDialog(GotoPremiumActivity.this, getString(R.string.failed),
                                    response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(GotoPremiumActivity.this, getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<GotoPremiumResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(GotoPremiumActivity.this, getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
