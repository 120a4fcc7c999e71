/*
 * Shows the session user's coin and cash balances, lets them convert coins to cash or go on to a
 * withdrawal request, and lists their past withdrawals. Balances are read from SessionManager each
 * time initViews runs, so onResume and a successful conversion both redisplay whatever the session
 * holds. The history is fetched in onResume and on retry into withdrawalHistoryList, which the
 * inner adapter reads directly, so each reload refills that list in place before notifying the
 * adapter. Both network calls end by choosing between the list and the empty view from the list's
 * size.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityWalletBinding;
import com.quiz.myquiz9292.databinding.ItemWithdrawHistoryBinding;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.models.convertcoinstorealcash.ConvertToRealCashResponse;
import com.quiz.myquiz9292.models.withdrawalshistory.Withdrawal;
import com.quiz.myquiz9292.models.withdrawalshistory.WithdrawalHistoryResponse;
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

public class MyWalletActivity extends AppCompatActivity implements View.OnClickListener  {

    private SessionManager sessionManager;
    private SoundManager soundManager;
    private ActivityWalletBinding layoutWallet;
    /**
     * Backing list for WithdrawHistoryAdapter, which reads this field on every count and bind; it
     * is cleared and refilled rather than replaced, so the adapter and this field keep pointing at
     * the same instance.
     */
    private List<Withdrawal> withdrawalHistoryList = new ArrayList<>();
    private WithdrawHistoryAdapter adapter;
    private String comeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutWallet = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(layoutWallet.getRoot());
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        // Order matters: findViews installs the toolbar as action bar before getSupportActionBar
        // is used, and setupRecyclerView creates the adapter that getWithdrawalHistory notifies
        // once onResume runs after onCreate.
        getIntentValues();
        findViews();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so coming back from SendWithdrawRequestActivity
        // picks up server-side changes; with no network nothing is fetched and the list keeps its
        // previous rows.
        if (NetworkConnectivity.isNetworkAvailable(this)) {
            getWithdrawalHistory();
        }
        // Balances come from the session, not from a response, so they are shown even offline;
        // after a conversion the session is rewritten first and this method is called again.
        initViews();
    }

    /**
     * An empty list, for example after a failed first fetch or when the server returns no
     * withdrawals, hides the RecyclerView and shows the empty view that holds the retry text.
     */
    private void hideRecyclerViewIfRequired() {
        if (withdrawalHistoryList.size() == 0) {
            layoutWallet.recyclerView.setVisibility(View.GONE);
            layoutWallet.includeEmptyView.lnrRootRetry.setVisibility(View.VISIBLE);
        }
        else {
            layoutWallet.recyclerView.setVisibility(View.VISIBLE);
            layoutWallet.includeEmptyView.lnrRootRetry.setVisibility(View.GONE);
        }

    }

    private void getIntentValues (){
        comeFrom = getIntent().getStringExtra("come_from");
    }
    /**
     * Must run before anything calls getSupportActionBar, which returns this toolbar only after
     * setSupportActionBar; all three click targets route to this activity's onClick.
     */
    private void findViews(){
        setSupportActionBar(layoutWallet.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutWallet.btnConvertCoins.setOnClickListener(this);
        layoutWallet.btnWithdraw.setOnClickListener(this);
        layoutWallet.includeEmptyView.tvRetry.setOnClickListener(this);
    }
    private void initViews(){
        layoutWallet.tvToolbarTitle.setText(getResources().getString(R.string.my_wallet));
        // The size is passed as COMPLEX_UNIT_PX, so the 10sp value must already be converted to
        // pixels; passing 10 directly would render at 10 raw pixels.
        layoutWallet.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
        layoutWallet.tvCoinBalance.setText(String.valueOf(sessionManager.getCurrentCoinBalance()));
        layoutWallet.tvCashBalance.setText(String.valueOf(sessionManager.getCurrentCashBalance()));
        // With a required count of 500 in the session this reads "500 coins  =  1".
        layoutWallet.tvCoinsPerDollar.setText(sessionManager.getRequiredCoinsPerDollar() + " coins  =  1");
        layoutWallet.tvMinCashForWithdraw.setText("Min. withdrawal is " + sessionManager.getMinAmountToWithdraw());

    }
    private void setupRecyclerView(){
        layoutWallet.recyclerView.setHasFixedSize(true);
        layoutWallet.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawHistoryAdapter();
        layoutWallet.recyclerView.setAdapter(adapter);

        // Both callbacks are empty, so tapping or long-pressing a history row has no effect.
        layoutWallet.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, layoutWallet.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Dispatches the three listeners registered in findViews by view id; unknown ids fall to
        // the default branch and are ignored.
        switch (view.getId()) {
            case R.id.tv_retry:
                if (NetworkConnectivity.isNetworkAvailable(this)) {
                    getWithdrawalHistory();
                }
                break;
            case R.id.btn_convert_coins:
                // Conversion is allowed once the balance reaches one unit of cash: with 1000 coins
                // per dollar, 1200 passes and 999 shows the insufficient-coins dialog. The whole
                // current coin balance is sent, not only a multiple of the rate.
                if (sessionManager.getCurrentCoinBalance() >= sessionManager.getRequiredCoinsPerDollar()) {
                    if (NetworkConnectivity.isNetworkAvailable(this)) {
                        convertCoinsToRealCashApiCall(sessionManager.getCurrentCoinBalance());
                    }
                }
                else {
                    CommonUtils.popupMessageDialog(this, getResources().getString(R.string.insufficient_coins), getResources().getString(R.string.insufficient_coins_msg));
                }
                break;
            case R.id.btn_withdraw:
                // Withdrawal is blocked only when cash is strictly below the session minimum, so a
                // balance of 5 with a minimum of 5 opens SendWithdrawRequestActivity.
                if (sessionManager.getCurrentCashBalance()<sessionManager.getMinAmountToWithdraw()) {
                    CommonUtils.popupMessageDialog(this, getResources().getString(R.string.failed), "You can't withdraw the money at this time. Minimum "+sessionManager.getMinAmountToWithdraw()+"$ is required to withdraw.");
                }
                else {
                    Intent intent = new Intent(MyWalletActivity.this, SendWithdrawRequestActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog, requests the history for the session user id asynchronously, and
     * handles the result on the Retrofit callback, which also dismisses the dialog.
     */
    public void getWithdrawalHistory() {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.getting_withdraw_history), true);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<WithdrawalHistoryResponse> call = apiService.getWithdrawalsHistory(sessionManager.getUserId());
        call.enqueue(new Callback<WithdrawalHistoryResponse>() {
            @Override
            public void onResponse(Call<WithdrawalHistoryResponse> call, Response<WithdrawalHistoryResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    WithdrawalHistoryResponse withdrawalHistoryResponse = response.body();
                    if (withdrawalHistoryResponse != null) {
                        // Only code 100 replaces the rows; any other code shows the server's
                        // message and leaves the previous rows on screen.
                        if (withdrawalHistoryResponse.getCode() == 100) {
                            withdrawalHistoryList.clear();
                            withdrawalHistoryList.addAll(withdrawalHistoryResponse.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
                // Runs for every outcome that reaches onResponse, including a null body or an HTTP
                // error, so the visible panel always matches the list size.
                hideRecyclerViewIfRequired();
            }

            @Override
            public void onFailure(Call<WithdrawalHistoryResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
                // A transport or parsing failure leaves the list untouched, so the same visibility
                // choice as before is reapplied.
                hideRecyclerViewIfRequired();
            }
        });
    }
    /**
     * Sends the given coin amount for the session user; the new balances are taken from the
     * server's reply, not computed locally.
     */
    public void convertCoinsToRealCashApiCall(int coins) {
        CommonUtils.showLoadingDialog(this, getResources().getString(R.string.converting_to_real_cash), false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ConvertToRealCashResponse> call = apiService.convertCoinsToRealMoney(sessionManager.getUserId(), coins);
        call.enqueue(new Callback<ConvertToRealCashResponse>() {
            @Override
            public void onResponse(Call<ConvertToRealCashResponse> call, Response<ConvertToRealCashResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    ConvertToRealCashResponse convertToRealCashResponse = response.body();
                    if (convertToRealCashResponse != null) {
                        if (convertToRealCashResponse.getCode() == 100) {
                            // createLogin rewrites the whole session: every field is copied back
                            // from the session unchanged except the coin and cash balances, which
                            // come from the response data; initViews then redisplays both.
                            sessionManager.createLogin(sessionManager.getUserId(), sessionManager.getUserName(), sessionManager.getUserEmail(), sessionManager.getProfileImage(),
                                    sessionManager.isAdvRemoved(), sessionManager.getAccountType(), convertToRealCashResponse.getData().getCoinBalance(), convertToRealCashResponse.getData().getRealCashBalance(), sessionManager.isVerified(), sessionManager.getReferralCode(), sessionManager.getInvitedFrom(), sessionManager.getReviewStatus());
                            initViews();
                            CommonUtils.popupMessageDialog(MyWalletActivity.this, getResources().getString(R.string.congrats), getResources().getString(R.string.sucessfully_converted_to_real_cash));
                        } else {
                            CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                }
                // A conversion does not touch the history list; this only reapplies the
                // list-or-empty-view choice.
                hideRecyclerViewIfRequired();
            }

            @Override
            public void onFailure(Call<ConvertToRealCashResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(MyWalletActivity.this, MyWalletActivity.this.getString(R.string.failed), getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
                hideRecyclerViewIfRequired();
            }
        });
    }


    /**
     * Inner (non-static) so it can read the activity's withdrawalHistoryList and
     * getLayoutInflater; item count and binding both go straight to that list.
     */
    class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.MyViewHolder> {

        /**
         * Holds only the most recently inflated row binding; binding itself uses the views looked
         * up in MyViewHolder.
         */
        ItemWithdrawHistoryBinding itemWithdrawHistoryBinding;
        @Override
        public WithdrawHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the list for its layout size, but not attached until RecyclerView
            // adds it.
            itemWithdrawHistoryBinding = ItemWithdrawHistoryBinding.inflate(getLayoutInflater(), parent, false);
            View itemView = itemWithdrawHistoryBinding.getRoot();
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(WithdrawHistoryAdapter.MyViewHolder holder, final int position) {
            holder.tvMethod.setText(withdrawalHistoryList.get(position).getMethodName());
            holder.tvDate.setText(withdrawalHistoryList.get(position).getDateOfRequest());
            holder.tvStatus.setText(withdrawalHistoryList.get(position).getStatus());
            // The amount gets a trailing dollar sign, so 12.5 shows as "12.5 $".
            holder.tvAmount.setText(withdrawalHistoryList.get(position).getAmount() + " $");
        }

        @Override
        public int getItemCount() {
            return withdrawalHistoryList.size();
        }

        /**
         * Looks up the four TextViews once per inflated row, so rebinding a recycled row needs no
         * further findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvMethod, tvDate, tvStatus, tvAmount;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvMethod = itemView.findViewById(R.id.tv_method);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvAmount = itemView.findViewById(R.id.tv_amount);

            }
        }
    }

}
