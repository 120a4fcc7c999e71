/*
 * Lets the user request a cash withdrawal to a payment method. onCreate shows the stored balance,
 * binds a spinner to methodList and, when the network is up, fetches the methods and refills that
 * list in place. Submit runs isValidInputs, then posts the user id, selected method id, details
 * and amount. On result code 100 it subtracts the amount from the locally stored balance and
 * closes the screen. Each network call opens a loading dialog that both of its callbacks close,
 * and errors show a popup.
 */
package com.quiz.myquiz9292.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivitySendWithdrawRequestBinding;
import com.quiz.myquiz9292.models.paymentmethods.PaymentMethod;
import com.quiz.myquiz9292.models.paymentmethods.PaymentMethodsResponse;
import com.quiz.myquiz9292.models.paymentrequest.PaymentRequestResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendWithdrawRequestActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySendWithdrawRequestBinding layoutWithdrawalRequest;

    private SessionManager sessionManager;
    private SoundManager soundManager;
    private ArrayAdapter<PaymentMethod> adapter;
    /**
     * The adapter holds this exact list, so it must be changed in place (clear/addAll) and never
     * reassigned, or the spinner would not see new data.
     */
    private List<PaymentMethod> methodList = new ArrayList<>();
    /**
     * 0 means no method chosen, and isValidInputs refuses it. It is set only from the spinner
     * selection.
     */
    private int selectedMethodId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutWithdrawalRequest = ActivitySendWithdrawRequestBinding.inflate(getLayoutInflater());
        setContentView(layoutWithdrawalRequest.getRoot());

        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        findViews();
        initViews();
        setupSpinner();
        // Without a network the methods never load, the spinner stays empty and selectedMethodId
        // stays 0, so every submit fails validation.
        if (NetworkConnectivity.isNetworkAvailable(SendWithdrawRequestActivity.this))
            getPaymentMethods();
    }

    private void setupSpinner(){
        // The same item layout serves both the closed spinner and its drop-down rows.
        adapter = new ArrayAdapter<>(this, R.layout.item_drop_down, methodList);
        adapter.setDropDownViewResource(R.layout.item_drop_down);
        layoutWithdrawalRequest.spinnerMethods.setAdapter(adapter);
        layoutWithdrawalRequest.spinnerMethods.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes methodList directly, because the adapter wraps that same
                // list.
                selectedMethodId = methodList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void findViews(){
        setSupportActionBar(layoutWithdrawalRequest.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        layoutWithdrawalRequest.btnSubmit.setOnClickListener(this);
    }

    private void initViews(){
        layoutWithdrawalRequest.tvToolbarTitle.setText(getResources().getString(R.string.withdraw_money));
        layoutWithdrawalRequest.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(getResources().getInteger(R.integer.toolbar_title_size_normal), this));
        // This prefilled "$" field is only checked for being non-empty. The amount actually
        // validated and sent comes from etAmount.
        layoutWithdrawalRequest.etWithdrawAmount.setText("$" + String.valueOf(sessionManager.getCurrentCashBalance()));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_submit:
                // Validation runs first, and the request is sent only if a network is also
                // available.
                if (isValidInputs()){
                    if (NetworkConnectivity.isNetworkAvailable(SendWithdrawRequestActivity.this))
                        submitPaymentRequest();
                }
                break;

        }
    }

    /**
     * Checks run in order and the first failure reports itself and returns false. The regex rule
     * allows 1 to 9 digits, so the later parseInt calls cannot overflow: 999,999,999 is below the
     * int limit. It matches the untrimmed text, so " 20" passes the empty check but fails here.
     * Example with a minimum of 10 and a balance of 25: "5" fails the minimum, "30" fails the
     * balance check, and "20" passes if details and a method are set.
     */
    private boolean isValidInputs(){
        if (layoutWithdrawalRequest.etWithdrawAmount.getText().toString().trim().equals("")){
            layoutWithdrawalRequest.etWithdrawAmount.setError("Please enter amount !");
            return false;
        }
        else if (sessionManager.getCurrentCashBalance() < sessionManager.getMinAmountToWithdraw()){
            CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getResources().getString(R.string.failed), "You can't withdraw the money at this time. Minimum " + sessionManager.getMinAmountToWithdraw() + "$ is required to withdraw.");
            return false;
        }
        else if (layoutWithdrawalRequest.etAmount.getText().toString().trim().equals("")){
            layoutWithdrawalRequest.etAmount.setError("Please enter an amount here !");
            return false;
        }
        else if (!layoutWithdrawalRequest.etAmount.getText().toString().matches("\\d{1,9}")){
            layoutWithdrawalRequest.etAmount.setError("Please enter a whole amount !");
            return false;
        }
        else if (Integer.parseInt(layoutWithdrawalRequest.etAmount.getText().toString()) < sessionManager.getMinAmountToWithdraw()){
            CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getResources().getString(R.string.failed), "Minimum " + sessionManager.getMinAmountToWithdraw() + "$ is required to withdraw. Please enter equal or more then minimum threshold amount.");
            return false;
        }
        else if (layoutWithdrawalRequest.etInfo.getText().toString().trim().equals("")){
            layoutWithdrawalRequest.etInfo.setError("Please enter method details !");
            return false;
        }else if (Integer.parseInt(layoutWithdrawalRequest.etAmount.getText().toString()) > sessionManager.getCurrentCashBalance()){
            CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getResources().getString(R.string.not_valid), "You can't enter an amount greater then your current balance.");
            return false;
        }else if (selectedMethodId == 0){
            Toast.makeText(this, "Please select payment method !", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    public void getPaymentMethods(){
        CommonUtils.showLoadingDialog(SendWithdrawRequestActivity.this,getResources().getString(R.string.pls_wait),false);
        Call<PaymentMethodsResponse> call = ApiClient.getClient().create(ApiInterface.class).getPaymentMethods(1);
        call.enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                CommonUtils.dismissProgressDialog();
                if(response.isSuccessful()){
                    PaymentMethodsResponse paymentModeResponse = response.body();
                    if (paymentModeResponse != null) {
                        // 100 is the success code; any other code shows the server's message.
                        if (paymentModeResponse.getCode() == 100){

                            // Refilled in place and then notified, so the adapter redraws from the
                            // shared list.
                            methodList.clear();
                            methodList.addAll(paymentModeResponse.getData());
                            adapter.notifyDataSetChanged();

                        }
                        else{
                            CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }
                }else{
                    CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                // Runs on transport or parsing errors; the dialog is closed after the popup is
                // shown.
                CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    public void submitPaymentRequest(){
        CommonUtils.showLoadingDialog(SendWithdrawRequestActivity.this,getResources().getString(R.string.pls_wait),false);
        // Sends the amount as its raw text and the details untrimmed.
        Call<PaymentRequestResponse> call = ApiClient.getClient().create(ApiInterface.class).submitPaymentRequest(sessionManager.getUserId(), selectedMethodId, layoutWithdrawalRequest.etInfo.getText().toString(), layoutWithdrawalRequest.etAmount.getText().toString());
        call.enqueue(new Callback<PaymentRequestResponse>() {
            @Override
            public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
                CommonUtils.dismissProgressDialog();
                if(response.isSuccessful()){
                    PaymentRequestResponse paymentModeResponse = response.body();
                    if (paymentModeResponse != null) {
                        if (paymentModeResponse.getCode() == 100){

                            // Deducted only after the server returns 100, using the same text
                            // parsed again. For example, a balance of 25 and an amount of 20 leave
                            // 5 stored.
                            sessionManager.setCurrentCashBalance(sessionManager.getCurrentCashBalance() - Integer.valueOf(layoutWithdrawalRequest.etAmount.getText().toString()));

                            Toast.makeText(SendWithdrawRequestActivity.this, "Request sent successfully !", Toast.LENGTH_SHORT).show();
                            // Closes the screen only on success; on any failure the user stays
                            // here and can retry.
                            finish();
                        }
                        else{
                            CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), response.body().getMsg());
                        }
                    }
                }else{
                    CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(SendWithdrawRequestActivity.this, getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
