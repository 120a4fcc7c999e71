/*
 * Lets the user buy coin packs through PayPal and then credits the bought coins to their account.
 * onCreate starts PayPalService, fills a fixed list of five plans and binds it to a RecyclerView;
 * pressing a row's buy button stores that plan in buyCoinsModel and launches PaymentActivity with
 * its price. When PaymentActivity returns a confirmation, addCoins asks the server through
 * Global.addCoins to add the plan's coins and, on success, raises the locally stored balance by
 * the same amount and redraws it. buyCoinsModel carries the chosen plan across this whole round
 * trip.
 */
package com.quiz.myquiz9292.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.quiz.myquiz9292.Global;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityBuyCoinsBinding;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.listener.OnResponseReceivedListener;
import com.quiz.myquiz9292.models.buycoins.BuyCoinsModel;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BuyCoinsActivity extends AppCompatActivity {

    private ActivityBuyCoinsBinding layoutBuyCoins;
    /**
     * Filled only in onCreate; list index i is also adapter position i, which the touch listener
     * uses to pick the plan.
     */
    private List<BuyCoinsModel> buyCoinsList = new ArrayList<>();
    /**
     * buyCoinsModel is set on a buy click and read again in processPayment and after the server
     * reply, for the plan name, price and coin count.
     */
    private BuyCoinsListAdapter adapter; private BuyCoinsModel buyCoinsModel;

    private SessionManager sessionManager;
    private SoundManager soundManager;

    private static String TAG = "Buyy"  ;


    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks connectivity each time the screen returns to the foreground.
        NetworkConnectivity.isNetworkAvailable(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the PayPal service that onCreate started, before the superclass teardown.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBuyCoins = ActivityBuyCoinsBinding.inflate(getLayoutInflater());
        setContentView(layoutBuyCoins.getRoot());

        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);

        //start paypal service
        Intent intent = new Intent(this, PayPalService.class);
        // The same configuration object is passed again to PaymentActivity in processPayment.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", Constants.configPaypal);
        startService(intent);

        buyCoinsList.clear();
        // Each plan gets an id, a price, two display strings and a coin count; for example the
        // third entry is priced 200.00 for the 3000-coin pack.
        buyCoinsList.add(new BuyCoinsModel(1, 100.00, "500 Coins", "Small Plan", 500));
        buyCoinsList.add(new BuyCoinsModel(2, 150.00, "1000 Coins", "Beginner Plan", 1000));
        buyCoinsList.add(new BuyCoinsModel(3, 200.00, "3000 Coins", "Most Popular", 3000));
        buyCoinsList.add(new BuyCoinsModel(4, 300.00, "5000 Coins", "Advanced Level Plan", 5000));
        buyCoinsList.add(new BuyCoinsModel(5, 500.00, "10000 Coins", "VIP Plan", 10000));

        // Runs after the list is filled, because setupRecyclerView binds the adapter to
        // buyCoinsList.
        findViews();
        initViews();
        setupRecyclerView();

    }

    private void findViews() {
        setSupportActionBar(layoutBuyCoins.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutBuyCoins.tvToolbarTitle.setText(getResources().getString(R.string.buy_coins));
        // The size is converted from sp to pixels first, so it is applied with the pixel unit.
        layoutBuyCoins.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));

    }

    private void initViews() {
        // Shows the balance kept in SessionManager, not a server value; addCoins calls this again
        // after raising that stored balance.
        layoutBuyCoins.tvCoinBalance.setText(String.valueOf(sessionManager.getCurrentCoinBalance()));

    }

    private void setupRecyclerView() {
        layoutBuyCoins.recyclerView.setHasFixedSize(true);
        layoutBuyCoins.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyCoinsListAdapter();
        layoutBuyCoins.recyclerView.setAdapter(adapter);
        layoutBuyCoins.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, layoutBuyCoins.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Button btnBuy = view.findViewById(R.id.btn_buy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the plan at the tapped row's position when the button is pressed,
                        // so processPayment and addCoins both use that plan.
                        buyCoinsModel = buyCoinsList.get(position);
                        processPayment(buyCoinsModel.getPrice());
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    class BuyCoinsListAdapter extends RecyclerView.Adapter<BuyCoinsListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_buy_coins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // The price double is appended after a dollar sign, so 100.00 shows as "$ 100.0".
            holder.tvPrice.setText(String.valueOf("$ " + buyCoinsList.get(position).getPrice()));
            holder.tvPlanName.setText(String.valueOf(buyCoinsList.get(position).getPlanName()));
            holder.tvDescription.setText(buyCoinsList.get(position).getDescription());

        }

        @Override
        public int getItemCount() {
            return buyCoinsList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvPrice,tvPlanName,tvDescription;

            public MyViewHolder(View view) {
                super(view);
                tvPrice = view.findViewById(R.id.tv_price) ;
                tvPlanName = view.findViewById(R.id.tv_plan_name) ;
                tvDescription = view.findViewById(R.id.tv_description) ;

            }
        }
    }

    private void processPayment(double amount) {
        // The amount goes through String.valueOf before BigDecimal, so 150.00 becomes "150.0" and
        // then exactly 150.0, with no binary double expansion.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(String.valueOf(amount)),
                "USD", buyCoinsModel.getPlanName() , "sale");

        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", Constants.configPaypal);
        intent.putExtra("com.paypal.android.sdk.payment", payment);
        // This request code is matched in onActivityResult to recognise the PayPal result.
        startActivityForResult(intent, 7777);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the PayPal request is handled here; a confirmation leads to crediting the coins,
        // while a cancellation shows a failure dialog.
        if (requestCode == 7777) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirmation = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirmation != null) {
                    try {
                        // toString(4) indents the JSON by four spaces; if it throws JSONException,
                        // addCoins is skipped and only the stack trace is printed.
                        String paymentDetails = confirmation.toJSONObject().toString(4);
                        addCoins(paymentDetails);
                        Mylogger.getInstance().printLog(TAG, "payment done : details : " +paymentDetails);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                CommonUtils.popupMessageDialog(this, getString(R.string.failed) , "Payment Canceled !");
            }

        } else if (resultCode == 2) {
            Toast.makeText(this, "Invalid", Toast.LENGTH_SHORT).show();
        }
    }

    private void addCoins(String paymentDetails) {
        // Credits the coin count of buyCoinsModel with an empty action string; Global.addCoins
        // shows the loading dialog.
        Global.addCoins(this , buyCoinsModel.getCoins() , "" , new OnResponseReceivedListener() {
            @Override
            public void onResponseSuccess(String msg) {
                // Adds to the locally stored balance rather than reading one from the server: a
                // stored balance of 200 after buying the 500-coin plan becomes 700.
                sessionManager.setCurrentCoinBalance(sessionManager.getCurrentCoinBalance()+buyCoinsModel.getCoins());
                CommonUtils.dismissProgressDialog();
                initViews();
                CommonUtils.popupMessageDialog(BuyCoinsActivity.this, getString(R.string.congrats) , msg);

            }

            @Override
            public void onResponseFailed(String msg) {
                CommonUtils.popupMessageDialog(BuyCoinsActivity.this, getString(R.string.failed) , msg);
                // Global.addCoins does not dismiss the dialog in its onFailure, so dismissing here
                // also covers that path.
                CommonUtils.dismissProgressDialog();
            }
        });

    }
}
