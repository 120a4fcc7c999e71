/*
 * Registers a new player account from a form and, on success, stores the returned profile in the
 * session and opens the main screen. The sign-up button runs a network check, then isValidInput,
 * then signUp, which posts the fields with the device's Firebase token through the Retrofit API.
 * The response callback dismisses the loading dialog that signUp opened, then either saves the
 * login and moves on or shows a failure popup with the server's message.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivitySignUpBinding;
import com.quiz.myquiz9292.models.signup_response.GetSignUpResponseModel;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.Validator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivitySignUpBinding signUpBinding;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUpBinding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(signUpBinding.getRoot());
        // Created before any click can reach signUp, whose success path calls createLogin on it.
        sessionManager = new SessionManager(this);
        findViews();
        initViews();
    }

    /**
     * Sets up the toolbar and click listeners.
     */
    private void findViews() {
        setSupportActionBar(signUpBinding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        signUpBinding.btnSignUp.setOnClickListener(this);
        signUpBinding.tvBackToLogin.setOnClickListener(this);
    }

    /**
     * This method is used to initialize view here.
     */
    private void initViews() {
        // The back-to-login text view is given the sign_up string here, overriding whatever the
        // layout set, and sized from an integer sp resource turned into pixels.
        signUpBinding.tvBackToLogin.setText(getResources().getString(R.string.sign_up));
        signUpBinding.tvBackToLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(getResources().getInteger(R.integer.toolbar_title_size_normal), this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * This is click listener method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_up:
                // If no network is available, the tap does nothing further here, so no validation
                // runs and no request is sent.
                if (NetworkConnectivity.isNetworkAvailable(this)) {
                    if (isValidInput()) {
                        signUp();
                    }
                }
                break;
            case R.id.tv_back_to_login:
                onBackPressed();
                break;
        }
    }

    /**
     * Validate user name, email, password, password confirmation and referral code.
     */
    private boolean isValidInput() {
        // The checks stop at the first failing field: it gets an error message and focus, and the
        // method returns false without checking the fields after it.
        if (!Validator.isValidName(signUpBinding.etFname.getText().toString())) {
            signUpBinding.etFname.setError(getResources().getString(R.string.pls_enter_the_value));
            signUpBinding.etFname.requestFocus();
            return false;
        }
        if (!Validator.isValidEmail(signUpBinding.etEmail.getText().toString())) {
            signUpBinding.etEmail.setError(getResources().getString(R.string.invalid_email));
            signUpBinding.etEmail.requestFocus();
            return false;
        } else if (!Validator.isValidPassword(signUpBinding.etPassword.getText().toString())) {
            signUpBinding.etPassword.setError(getResources().getString(R.string.invalid_password));
            signUpBinding.etPassword.requestFocus();
            return false;
        } else if (!(signUpBinding.etPassword.getText().toString().equals(signUpBinding.etConfirmPassword.getText().toString()))) {
            signUpBinding.etConfirmPassword.setError(getResources().getString(R.string.password_not_matched));
            signUpBinding.etConfirmPassword.requestFocus();
            return false;
        } else if (!signUpBinding.etReferralCode.getText().toString().trim().isEmpty() && signUpBinding.etReferralCode.getText().toString().trim().length() != 6) {
            signUpBinding.etReferralCode.setError(getResources().getString(R.string.invalid_referel_code));
            signUpBinding.etReferralCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Call API for SignUp.
     */
    public void signUp() {
        // The dialog opened here is closed in both onResponse and onFailure.
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.pls_wait), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The referral code is sent as typed, untrimmed, even though validation looked at the
        // trimmed text.
        Call<GetSignUpResponseModel> getSignUpResponseModelCall = apiInterface.signUp(signUpBinding.etFname.getText().toString(), signUpBinding.etEmail.getText().toString(), signUpBinding.etPassword.getText().toString(), signUpBinding.etReferralCode.getText().toString(), FirebaseInstanceId.getInstance().getToken());
        getSignUpResponseModelCall.enqueue(new Callback<GetSignUpResponseModel>() {
            @Override
            public void onResponse(Call<GetSignUpResponseModel> call, Response<GetSignUpResponseModel> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    GetSignUpResponseModel getSignUpResponseModel = response.body();
                    if (getSignUpResponseModel != null) {
                        // The server signals success with code 100 in the body, apart from the
                        // HTTP status, so a 200 reply can still carry a failure message.
                        if (getSignUpResponseModel.getCode().equals(100)) {
                            if (getSignUpResponseModel != null && getSignUpResponseModel.getData() != null) {
                                // The last two arguments are fixed as an empty string and 0, not
                                // taken from the response.
                                sessionManager.createLogin(getSignUpResponseModel.getData().getId(), getSignUpResponseModel.getData().getPlayerName(), getSignUpResponseModel.getData().getPlayerEmail(), getSignUpResponseModel.getData().getProfileImage(), getSignUpResponseModel.getData().getIsAdvRemoved(), getSignUpResponseModel.getData().getAccountType(), getSignUpResponseModel.getData().getCoinBalance(), getSignUpResponseModel.getData().getRealCashBalance(), getSignUpResponseModel.getData().getVerified(), getSignUpResponseModel.getData().getInviteCode(), "", 0);
                                Intent intent = new Intent(SignUpActivity.this, MainActivity.class);
                                // NEW_TASK with CLEAR_TOP and the finish call after it mean that
                                // back from the main screen does not return to this form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                CommonUtils.popupMessageDialog(SignUpActivity.this, getString(R.string.failed), response.body().getMsg());
                            }
                        } else {
                            CommonUtils.popupMessageDialog(SignUpActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    // A non-2xx HTTP status gets a generic message because the body is not parsed
                    // in this case; a 2xx reply with a null body shows nothing at all.
                    CommonUtils.popupMessageDialog(SignUpActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetSignUpResponseModel> call, Throwable t) {
                CommonUtils.popupMessageDialog(SignUpActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
