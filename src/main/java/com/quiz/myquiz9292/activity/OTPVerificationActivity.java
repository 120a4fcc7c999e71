/*
 * Collects a one-time code typed by the user, checks it on the server, and on success routes by
 * where the screen was opened from. The user id, caller name and email come from the launching
 * intent in onCreate; checking sends the intent id with the typed code, while resending sends the
 * session user id with the intent email. A caller of "ProfileActivity" gets RESULT_OK and this
 * screen closes; any other caller, including none, moves on to ChangePasswordActivity with the
 * same id. Each request shows a loading dialog that every callback path dismisses.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityOtpVerificationBinding;
import com.quiz.myquiz9292.models.checkotp.CheckOTPResponseModel;
import com.quiz.myquiz9292.models.sendotp.GetSendOTPResponseModel;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.Validator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPVerificationActivity extends AppCompatActivity {

    /**
     * Defaults to 0 when the launching intent carries no KEY_USER_ID extra, and that value is what
     * checkOTP then sends.
     */
    private int id;
    private String from;
    private String otp;
    private String email;
    private SessionManager sessionManager;
    private ActivityOtpVerificationBinding otpVerificationBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otpVerificationBinding = ActivityOtpVerificationBinding.inflate(getLayoutInflater());
        setContentView(otpVerificationBinding.getRoot());
        sessionManager = new SessionManager(this);
        // Extras are read before initViews so the click handlers see filled fields; the home-as-up
        // call comes last because getSupportActionBar returns the toolbar only after initViews
        // calls setSupportActionBar.
        getIntentValues(getIntent());
        initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void getIntentValues(Intent intent) {
        id = intent.getIntExtra(Constants.KEY_USER_ID, 0);
        from = intent.getStringExtra("come_from");
        otp = intent.getStringExtra("top");
        email = intent.getStringExtra(Constants.KEY_USER_EMAIL);
    }

    private void initViews() {
        setSupportActionBar(otpVerificationBinding.toolbar);
        getSupportActionBar().setTitle("");

        otpVerificationBinding.btnConfirmOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the tap does nothing and no message or field error is shown; validation
                // runs only when a network is available.
                if (NetworkConnectivity.isNetworkAvailable(OTPVerificationActivity.this)) {
                    if (isValidInput())
                        checkOTPApi();
                }
            }
        });

        otpVerificationBinding.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConnectivity.isNetworkAvailable(OTPVerificationActivity.this)) {
                    sendOTPApi();
                }
            }
        });
        otpVerificationBinding.tvToolbarTitle.setText(getResources().getString(R.string.verify_otp));
        otpVerificationBinding.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
    }

    /**
     * The accepted format is decided by Validator.isValidOTP; on rejection the field shows an
     * error and takes focus so the user can correct it, and no request is sent.
     */
    private boolean isValidInput() {
        if (!Validator.isValidOTP(otpVerificationBinding.etOtp.getText().toString())) {
            otpVerificationBinding.etOtp.setError(getResources().getString(R.string.invalid_otp));
            otpVerificationBinding.etOtp.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void checkOTPApi() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Mylogger.getInstance().printLog("OTPP", "id : " + id);
        CommonUtils.showLoadingDialog(OTPVerificationActivity.this, getResources().getString(R.string.checking_otp), false);
        // The code is read from the field again at send time, the same text isValidInput has just
        // accepted.
        Call<CheckOTPResponseModel> call = apiService.checkOTP(id, otpVerificationBinding.etOtp.getText().toString());
        call.enqueue(new Callback<CheckOTPResponseModel>() {
            @Override
            public void onResponse(Call<CheckOTPResponseModel> call, Response<CheckOTPResponseModel> response) {
                CommonUtils.dismissProgressDialog();

                if (response.isSuccessful()) {
                    CheckOTPResponseModel commonResponse = response.body();
                    if (commonResponse != null) {
                        // getCode is compared with equals, so 100 is boxed and only a numeric code
                        // of 100 counts as success; other codes show the server's message.
                        if (commonResponse.getCode().equals(100)) {
                            // from is checked for null first because the extra may be absent; only
                            // the exact string "ProfileActivity" returns a result, every other
                            // value goes to the password change screen.
                            if (from != null && from.equals("ProfileActivity")) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Intent intent = new Intent(OTPVerificationActivity.this, ChangePasswordActivity.class);
                                intent.putExtra("come_from", "OTPVerificationActivity");
                                intent.putExtra(Constants.KEY_USER_ID, id);
                                // finish is not called on this path, so this screen stays on the
                                // back stack beneath ChangePasswordActivity.
                                startActivity(intent);
                            }
                        } else {
                            CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CheckOTPResponseModel> call, Throwable t) {
                CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                // Shows the error dialog and then dismisses the loading dialog; the typed code
                // stays in the field so the user can retry.
                CommonUtils.dismissProgressDialog();

            }
        });
    }

    public void sendOTPApi() {
        CommonUtils.showLoadingDialog(OTPVerificationActivity.this, getResources().getString(R.string.sending_otp), false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Resend uses the session user id rather than the id from the intent, paired with the
        // email from the intent.
        Call<GetSendOTPResponseModel> call = apiService.sendOTP(sessionManager.getUserId(), email);
        call.enqueue(new Callback<GetSendOTPResponseModel>() {
            @Override
            public void onResponse(Call<GetSendOTPResponseModel> call, Response<GetSendOTPResponseModel> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    GetSendOTPResponseModel commonResponse = response.body();
                    if (commonResponse != null) {
                        if (commonResponse.getCode().equals(100)) {
                            // Success is reported as a short toast with the server's message
                            // rather than a dialog, leaving the user on the code field to type the
                            // new code.
                            Toast.makeText(OTPVerificationActivity.this, commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetSendOTPResponseModel> call, Throwable t) {
                CommonUtils.popupMessageDialog(OTPVerificationActivity.this, OTPVerificationActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();

            }
        });
    }
}
