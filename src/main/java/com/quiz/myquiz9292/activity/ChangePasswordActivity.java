/*
 * Lets the user set a new password, either after OTP verification or from settings. The come_from
 * intent extra picks the mode: it sets reason, which shows or hides the old-password field,
 * decides whether isValidInput checks that field, and is sent to the server. Pressing the button
 * checks connectivity, then validates the fields, then calls changePassword, which posts the user
 * id, reason and both passwords through ApiInterface. A reply code of 100 shows a dialog whose
 * confirm button opens LoginActivity and finishes this screen; other replies and failures show a
 * failure dialog.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityChangePasswordBinding;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.models.changepassword.ChangePasswordResponse;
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

public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding changePasswordBinding;
    private SessionManager sessionManager;
    /**
     * reason is set only in initViews, for the two known come_from values, and is read by
     * isValidInput and changePassword.
     */
    private String reason, comeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changePasswordBinding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(changePasswordBinding.getRoot());

        sessionManager  = new SessionManager(this);

        getIntentValues();
        findViews();
        initViews();

    }

    private void getIntentValues() {
        // Read once here; initViews compares it against the two caller names to choose the mode.
        comeFrom = getIntent().getStringExtra("come_from");
    }

    private void findViews() {
        setSupportActionBar(changePasswordBinding.toolbarLayout.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void initViews() {
        changePasswordBinding.toolbarLayout.tvToolbarTitle.setText(getResources().getString(R.string.change_password));
        changePasswordBinding.toolbarLayout.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10 , this));
        // Coming from OTPVerificationActivity selects forgot_password and hides the old-password
        // field, since no old password is asked for in that mode.
        if (comeFrom.equals("OTPVerificationActivity")){
            reason = "forgot_password" ;
            changePasswordBinding.editOldPassword.setVisibility(View.GONE);

        }else if (comeFrom.equals("SettingsFragment")) {
            reason = "change_password" ;
            changePasswordBinding.editOldPassword.setVisibility(View.VISIBLE);
        }
        changePasswordBinding.toolbarLayout.lnrBoxWallet.setVisibility(View.GONE);
        changePasswordBinding.toolbarLayout.ivPremiumBadge.setVisibility(View.GONE);
        changePasswordBinding.toolbarLayout.lnrBoxCoins.setVisibility(View.GONE);

        changePasswordBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first; when offline, neither validation nor the request
                // runs.
                if (NetworkConnectivity.isNetworkAvailable(ChangePasswordActivity.this)){
                    if (isValidInput()) {
                        changePassword();
                    }
                }
            }
        });
    }

    private boolean isValidInput() {
        // The old password is checked only in change_password mode, where its field is visible.
        if (reason.equals("change_password")){
            if (!Validator.isValidPassword(changePasswordBinding.editOldPassword.getText().toString())) {
                changePasswordBinding.editOldPassword.setError(getResources().getString(R.string.invalid_password));
                changePasswordBinding.editOldPassword.requestFocus();
                return false;
            }
        }

        // Checks stop at the first failure and put the error and focus on that field: old
        // password, then new password, then confirmation.
        if (!Validator.isValidPassword(changePasswordBinding.editNewPassword.getText().toString())) {
            changePasswordBinding.editNewPassword.setError(getResources().getString(R.string.invalid_password));
            changePasswordBinding.editNewPassword.requestFocus();
            return false;
        }
        // Plain case-sensitive string equality, so "abc" and "Abc" do not match.
        if (!changePasswordBinding.editNewPassword.getText().toString().equals(changePasswordBinding.editConfirmPassword.getText().toString())) {
            changePasswordBinding.editConfirmPassword.setError(getResources().getString(R.string.password_not_matched));
            changePasswordBinding.editConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home :
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void changePassword() {
        // Dismissed at the top of onResponse and at the end of onFailure.
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.loading), false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The user id comes from the KEY_USER_ID extra when present, else from the session; the
        // old-password text is sent in both modes, even when its field is hidden.
        Call<ChangePasswordResponse> call = apiInterface.changePassword(getIntent().getIntExtra(Constants.KEY_USER_ID, sessionManager.getUserId()),reason,changePasswordBinding.editOldPassword.getText().toString()
        ,changePasswordBinding.editNewPassword.getText().toString());
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChangePasswordResponse> call, @NonNull Response<ChangePasswordResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()){
                    ChangePasswordResponse changePasswordResponse = response.body();
                    if (changePasswordResponse!=null){
                        // Code 100 is treated as success; a successful status with no body
                        // dismisses the dialog and shows nothing more.
                        if (changePasswordResponse.getCode().equals(100)){
                            CommonUtils.popupMessageDialog(ChangePasswordActivity.this , getResources().getString(R.string.password_changed),
                                    "Password successfully changed ! Let's try to login now." , false , new OnConfirmClickListener() {
                                        @Override
                                        public void onYesClicked()
                                        {
                                            Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                                            // If LoginActivity is already in the back stack, the
                                            // activities above it are cleared and it is brought
                                            // forward; finish() then closes this screen too.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                        }
                                    });

                        }else {
                            // response.body() here is the same reply already held in
                            // changePasswordResponse, so the server message is shown.
                            CommonUtils.popupMessageDialog(ChangePasswordActivity.this , getString(R.string.failed) , response.body().getMsg());
                        }
                    }
                }else {
                    CommonUtils.popupMessageDialog(ChangePasswordActivity.this , getString(R.string.failed) , getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChangePasswordResponse> call, @NonNull Throwable t) {
                // A transport failure shows the generic message rather than the exception text.
                CommonUtils.popupMessageDialog(ChangePasswordActivity.this , getString(R.string.failed) , getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });

    }
}
