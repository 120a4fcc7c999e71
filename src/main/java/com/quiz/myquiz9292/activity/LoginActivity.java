/*
 * Signs a player in with email and password. The login, forgot-password and sign-up views all send
 * their taps to one onClick that switches on the view id, and login runs only after the network
 * check and the field checks pass. The request carries the email, the password and the Firebase
 * instance token. A code-100 response with data is saved through saveLogin and opens MainActivity;
 * other codes and HTTP errors show a failure popup. saveLogin is static and takes its
 * SessionManager as an argument, so it needs no instance of this activity.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityLoginBinding;
import com.quiz.myquiz9292.models.login.LoginResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;
import com.quiz.myquiz9292.utils.Validator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginBinding loginBinding;
    private SessionManager sessionManager;
    private SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);

        initViews();
        // Logs the current Firebase token at startup; the same getToken call is made again when
        // the login request is built.
        Mylogger.getInstance().printLog("Loginn", "onCreate() token : " + FirebaseInstanceId.getInstance().getToken());
    }

    private void initViews() {
        loginBinding.btnLogin.setOnClickListener(this);
        loginBinding.tvForgotPassword.setOnClickListener(this);
        loginBinding.tvSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tap is routed by view id; ids not listed fall through to the default and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                if (NetworkConnectivity.isNetworkAvailable(LoginActivity.this)) {
                    if (isValidInput()) {
                        login();
                    }
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.tv_sign_up:
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                break;
            default:
                break;
        }
    }

    private boolean isValidInput() {
        // The email is checked first and the password only if the email passes, so at most one
        // field shows an error at a time.
        if (!Validator.isValidEmail(loginBinding.etEmail.getText().toString())) {
            loginBinding.etEmail.setError(getResources().getString(R.string.invalid_email));
            loginBinding.etEmail.requestFocus();
            return false;
        } else if (!Validator.isValidPassword(loginBinding.etPassword.getText().toString())) {
            loginBinding.etPassword.setError(getResources().getString(R.string.invalid_password));
            loginBinding.etPassword.requestFocus();
            return false;
        }
        return true;
    }

    public void login() {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.pls_wait), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The token is sent with the credentials so the server can link this device to the player.
        Call<LoginResponse> call = apiInterface.login(loginBinding.etEmail.getText().toString(),
                loginBinding.etPassword.getText().toString(), FirebaseInstanceId.getInstance().getToken());
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null) {
                        // Code 100 is the only value that leads on; other codes show the server's
                        // msg.
                        if (loginResponse.getCode().equals(100)) {
                            // Data must also be present, because saveLogin reads every player
                            // field from it.
                            if (loginResponse != null && loginResponse.getData() != null) {
                                saveLogin(sessionManager, loginResponse);
                                // Navigation is posted to the UI thread; finish removes the login
                                // screen so Back from MainActivity does not return here.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent gotoMainScreen = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(gotoMainScreen);
                                        finish();
                                    }
                                });

                            } else {
                                CommonUtils.popupMessageDialog(LoginActivity.this, getString(R.string.failed),
                                        response.body().getMsg());
                            }
                        } else {
                            CommonUtils.popupMessageDialog(LoginActivity.this, getString(R.string.failed),
                                    response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(LoginActivity.this, getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(LoginActivity.this, getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    // Stores the logged-in player and the server settings; MainActivity's auto login does the same.
    public static void saveLogin(SessionManager sessionManager, LoginResponse loginResponse) {
        // createLogin takes its values by position, so the getter order must match its parameter
        // order.
        sessionManager.createLogin(loginResponse.getData().getId(),
                loginResponse.getData().getPlayerName(),
                loginResponse.getData().getPlayerEmail(),
                loginResponse.getData().getProfileImage(),
                loginResponse.getData().getIsAdvRemoved(),
                loginResponse.getData().getAccountType(),
                loginResponse.getData().getCoinBalance(),
                loginResponse.getData().getRealCashBalance(),
                loginResponse.getData().getVerified(),
                loginResponse.getData().getInviteCode(),
                loginResponse.getData().getInvitedFrom(),
                loginResponse.getData().getReviewStatus());
        // The upgrade cost comes from the first accountMasters entry, so an empty list throws
        // IndexOutOfBoundsException before the settings are saved, while the player data above has
        // already been stored.
        sessionManager.changeSettings(loginResponse.getSettings().getCurrency(),
                loginResponse.getSettings().getMinimumAmountWithdraw(),
                loginResponse.getSettings().getPoints(),
                loginResponse.getSettings().getReferralRegisteredPoints(),
                loginResponse.getSettings().getQuesTimeSeconds(),
                loginResponse.getSettings().getEnableOption(),
                loginResponse.getSettings().getEnableVideoReward(), loginResponse.getAccountMasters().get(0).getCostForUpgrade(),
                loginResponse.getAds().getVideoId());
    }
}
