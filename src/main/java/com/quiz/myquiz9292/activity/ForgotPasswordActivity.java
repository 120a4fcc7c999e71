/*
 * Lets a user ask for a one-time code when the password is forgotten. A tap on the send button
 * checks the network and the email format, then sends the typed email and the stored user id to
 * the send-OTP endpoint. When the response code is 100, it opens OTPVerificationActivity with the
 * returned id, the returned code and the email, and closes this screen; other outcomes show a
 * failure popup. onCreate builds the binding and the SessionManager before initViews, because the
 * click handler and the request both read them.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityForgotPasswordBinding;
import com.quiz.myquiz9292.models.sendotp.GetSendOTPResponseModel;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.Validator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * View binding for the layout, set once in onCreate; every view reference in this class goes
     * through it.
     */
    private ActivityForgotPasswordBinding forgotPasswordBinding;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgotPasswordBinding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(forgotPasswordBinding.getRoot());
        sessionManager = new SessionManager(this);
        initViews();
    }

    private void initViews() {
        setSupportActionBar(forgotPasswordBinding.toolbar);
        // The action bar title is blanked because the custom tvToolbarTitle view shows the screen
        // name instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        forgotPasswordBinding.tvToolbarTitle.setText(getResources().getString(R.string.forgot_password));
        // The 10sp size is converted to pixels here and passed as COMPLEX_UNIT_PX, so the value is
        // not scaled a second time.
        forgotPasswordBinding.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
        forgotPasswordBinding.btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the connectivity check returns false, the click does nothing further in this
                // class.
                if (NetworkConnectivity.isNetworkAvailable(ForgotPasswordActivity.this)) {
                    if (isValidInput()) {
                        sendOTPApi();
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initViews arrives here and behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private boolean isValidInput() {
        // Only the email is checked; on failure the error is shown on the field and focus moves
        // there so the user can correct it.
        if (!Validator.isValidEmail(forgotPasswordBinding.etEmail.getText().toString())) {
            forgotPasswordBinding.etEmail.setError(getResources().getString(R.string.invalid_email));
            forgotPasswordBinding.etEmail.requestFocus();
            return false;
        }
        return true;
    }

    public void sendOTPApi() {
        // Both callbacks below call dismissProgressDialog to close the dialog opened here.
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.sending_otp), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The email is read again from the field at send time, so it is the same text that
        // isValidInput just accepted.
        Call<GetSendOTPResponseModel> call = apiInterface.sendOTP(sessionManager.getUserId(), forgotPasswordBinding.etEmail.getText().toString());
        call.enqueue(new Callback<GetSendOTPResponseModel>() {
            @Override
            public void onResponse(Call<GetSendOTPResponseModel> call, Response<GetSendOTPResponseModel> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    GetSendOTPResponseModel sendOTPResponseModel = response.body();
                    // With a successful HTTP status but no body, no dialog or navigation happens.
                    if (sendOTPResponseModel != null) {
                        // The code is compared with equals against the boxed value 100; any other
                        // code shows the server's msg.
                        if (sendOTPResponseModel.getCode().equals(100)) {
                            Intent gotoOtpVerification = new Intent(ForgotPasswordActivity.this, OTPVerificationActivity.class);
                            gotoOtpVerification.putExtra(Constants.KEY_USER_ID, sendOTPResponseModel.getData().getId());
                            // The OTP goes under the literal key "top", which the receiving screen
                            // must use as written.
                            gotoOtpVerification.putExtra("top", sendOTPResponseModel.getData().getOtp());
                            gotoOtpVerification.putExtra(Constants.KEY_USER_EMAIL, forgotPasswordBinding.etEmail.getText().toString());
                            startActivity(gotoOtpVerification);
                            // Finishing here means Back from the OTP screen does not return to
                            // this form.
                            finish();
                        } else {
                            CommonUtils.popupMessageDialog(ForgotPasswordActivity.this, getString(R.string.failed),
                                    response.body().getMsg());
                        }
                    }
                } else {
                    // A non-2xx HTTP status gets a generic message instead of the server's msg.
                    CommonUtils.popupMessageDialog(ForgotPasswordActivity.this, getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetSendOTPResponseModel> call, Throwable t) {
                CommonUtils.popupMessageDialog(ForgotPasswordActivity.this, getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
