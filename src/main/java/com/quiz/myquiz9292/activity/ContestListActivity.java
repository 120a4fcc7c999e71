/*
 * Shows the user's contests fetched from the server. Normally they appear as a two-column grid of
 * playable contests; when the intent's "action" extra is "Results" they appear as a one-column
 * list of results. onCreate reads the extras and installs the matching adapter, and onResume and
 * the retry button call getContestList. On a code-100 reply getContestList refills the shared
 * contestList, then switches between the list and the retry panel. Both adapters and the row touch
 * handler read contestList by position, so it changes only together with notifyDataSetChanged. A
 * tapped playable contest must pass a premium check and an already-played check before
 * ContestDetailsActivity opens.
 */
package com.quiz.myquiz9292.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityContestListBinding;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.models.contestlist.Contest;
import com.quiz.myquiz9292.models.contestlist.ContestListResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.DateAndTimePicker;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestListActivity extends AppCompatActivity {
    private ActivityContestListBinding layout;
    private SessionManager sessionManager;
    /**
     * Single backing list for whichever adapter is installed. It is cleared and refilled in place,
     * never replaced, so the adapter and the touch handler always see the same list.
     */
    private List<Contest> contestList = new ArrayList<>();
    private String comeFrom;
    /**
     * Serves as the screen title and as the server's contest-list filter, and the value "Results"
     * also selects the result layout. It must be present in the intent, since setupRecyclerView
     * calls equals on it.
     */
    private String action;
    private RecyclerView.Adapter adapter;
    private String contestPrize;
    private DateAndTimePicker dateAndTimePicker;
    private SoundManager soundManager;

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after onCreate and again on every return to this screen, so the list is
        // refetched each time. When offline, no request is made and the views keep their current
        // state.
        if (NetworkConnectivity.isNetworkAvailable(this)) {
            getContestList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = ActivityContestListBinding.inflate(getLayoutInflater());
        setContentView(layout.getRoot());
        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        dateAndTimePicker = new DateAndTimePicker(this);
        getIntentValues();
        findViews();
        setupRecyclerView();
    }

    private void getIntentValues() {
        comeFrom = getIntent().getStringExtra("come_from");
        action = getIntent().getStringExtra("action");
    }

    private void findViews() {
        setSupportActionBar(layout.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layout.tvToolbarTitle.setText(action);
        // The size is given in pixels converted from 10sp, which is why the unit passed is
        // COMPLEX_UNIT_PX.
        layout.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));
        layout.tvRetryContests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConnectivity.isNetworkAvailable(ContestListActivity.this)) {
                    getContestList();
                }
            }
        });
    }

    /**
     * Called after every fetch attempt. An empty contestList hides the list and shows the retry
     * panel, and a non-empty one does the reverse. A failed refresh leaves earlier rows in
     * contestList, so those rows stay visible instead of the retry panel.
     */
    private void hideContestRecyclerViewIfRequired() {
        if (contestList.size() == 0) {
            layout.recyclerView.setVisibility(View.GONE);
            layout.lnrRootRetryContests.setVisibility(View.VISIBLE);
        } else {
            layout.recyclerView.setVisibility(View.VISIBLE);
            layout.lnrRootRetryContests.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        layout.recyclerView.setHasFixedSize(true);
        // Only the exact string "Results" picks the one-column result rows. Any other action value
        // gets the two-column grid of playable cards.
        if(action.equals("Results")) {
            layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ContestsResultAdapter();
        }else{
            layout.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new ContestsListAdapter();
        }
        layout.recyclerView.setAdapter(adapter);
        // One item-touch listener serves both adapters, so it branches on action again. The
        // position it receives indexes contestList as bound by the current adapter.
        layout.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, layout.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if(action.equals("Results")){
                    // In results mode, a tap on a row attaches a click handler to that row's
                    // view-result text. That handler opens ContestDetailsActivity with come_from
                    // "ContestResults" and the tapped row's contest id.
                    TextView tvViewResult = view.findViewById(R.id.tv_view_result);
                    tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ContestListActivity.this,ContestDetailsActivity.class);
                            intent.putExtra("come_from","ContestResults");
                            intent.putExtra("contest_id",contestList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                }else{
                    // A premium contest opens only when the stored account type is also "Premium".
                    // Otherwise a dialog offers the upgrade screen, and Cancel does nothing.
                    // Non-premium contests skip this check.
                    if (contestList.get(position).getContestFor().equals("Premium")) {
                        if (sessionManager.getAccountTypeName().equals("Premium")) {
                            openContestDetailsScreen(position);
                        } else {
                            CommonUtils.popupMessageDialog(ContestListActivity.this, getString(R.string.upgrade_to_premium),
                                    getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), false,
                                    new OnConfirmClickListener() {
                                        @Override
                                        public void onYesClicked() {

                                            Intent intent = new Intent(ContestListActivity.this, GotoPremiumActivity.class);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancelClicked() {

                                        }
                                    });
                        }

                    } else {
                        openContestDetailsScreen(position);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Opens the contest details for play unless the contest reports isAlreadyPlayed == 1, in which
     * case only an info dialog appears. Any other value, such as 0, counts as not played.
     */
    private void openContestDetailsScreen(int position) {
        if (contestList.get(position).getIsAlreadyPlayed() != 1) {
            Intent intent = new Intent(ContestListActivity.this, ContestDetailsActivity.class);
            intent.putExtra("come_from", "HomeFragment");
            intent.putExtra("contest_id", contestList.get(position).getId());
            startActivity(intent);
        } else {
            CommonUtils.popupMessageDialog(ContestListActivity.this, "Already Played !", "You have already played this contest. " +
                    "Please wait until result declare. Thank You.");
        }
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

    /**
     * Grid card adapter: shows the name, prize and entry fee as plain numbers, plus a premium
     * badge only when contestFor equals "Premium".
     */
    class ContestsListAdapter extends RecyclerView.Adapter<ContestsListAdapter.MyContestHolder> {
        @NonNull
        @Override
        public MyContestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest_list, parent, false);
            return new MyContestHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyContestHolder holder, int position) {
            holder.tvCategoryName.setText(contestList.get(position).getContestName());
            holder.tvCoins.setText(String.valueOf(contestList.get(position).getPrize()));
            holder.tvEntryFee.setText(String.valueOf(contestList.get(position).getEntryFee()));

            if (contestList.get(position).getContestFor().equals("Premium")) {
                holder.ivForPremium.setVisibility(View.VISIBLE);
            } else {
                holder.ivForPremium.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return contestList.size();
        }

        /**
         * Holds the card's views, which are looked up once when the row is inflated and reused on
         * every rebind.
         */
        class MyContestHolder extends RecyclerView.ViewHolder {
            TextView tvCategoryName, tvCoins, tvEntryFee;
            CardView btnPlayContest;
            ImageView ivForPremium;

            public MyContestHolder(@NonNull View itemView) {
                super(itemView);
                tvCategoryName = itemView.findViewById(R.id.tv_category_name);
                tvCoins = itemView.findViewById(R.id.tv_coins);
                tvEntryFee = itemView.findViewById(R.id.tv_entree_fee_coins);
                btnPlayContest = itemView.findViewById(R.id.btn_play_contest);
                ivForPremium = itemView.findViewById(R.id.iv_for_premium);

                btnPlayContest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }
    }

    /**
     * Row adapter for the "Results" action: shows the contest name, rank, score and earned coins.
     */
    class ContestsResultAdapter extends RecyclerView.Adapter<ContestsResultAdapter.MyContestHolder> {
        @NonNull
        @Override
        public MyContestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest_result, parent, false);
            return new MyContestHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyContestHolder holder, int position) {
            Contest contest = contestList.get(position);
            holder.tvContestName.setText(contest.getContestName());
            holder.tvRank.setText(String.valueOf(contest.getRank()));
            holder.tvScore.setText(String.valueOf(contest.getScore()));
            // Zero earned coins is shown as text rather than a number: 0 gives "NONE", while 40
            // gives "40".
            if(contest.getEarnedCoins()==0){
                holder.tvEarnedCoins.setText("NONE");
            }else{
                holder.tvEarnedCoins.setText(String.valueOf(contest.getEarnedCoins()));
            }
        }

        @Override
        public int getItemCount() {
            return contestList.size();
        }

        class MyContestHolder extends RecyclerView.ViewHolder {
            TextView tvContestName, tvViewResult,tvEarnedCoins,tvRank,tvScore;

            public MyContestHolder(@NonNull View itemView) {
                super(itemView);
                tvContestName = itemView.findViewById(R.id.tv_contest_name);
                tvViewResult = itemView.findViewById(R.id.tv_view_result);
                tvEarnedCoins = itemView.findViewById(R.id.tv_earned_coins);
                tvRank = itemView.findViewById(R.id.tv_rank);
                tvScore = itemView.findViewById(R.id.tv_score);

                tvViewResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }
    }

    /**
     * Requests contests for the stored user id and the current action, with a loading dialog until
     * a reply or failure arrives. Every outcome ends by running the list/retry visibility toggle.
     */
    public void getContestList() {
        CommonUtils.showLoadingDialog(ContestListActivity.this, getResources().getString(R.string.pls_wait), true);
        final ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        service.getContestList(sessionManager.getUserId(),action).enqueue(new Callback<ContestListResponse>() {
            @Override
            public void onResponse(Call<ContestListResponse> call, Response<ContestListResponse> response) {

                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    ContestListResponse resp = response.body();
                    // A successful HTTP reply with an empty body shows no message but still
                    // reaches the visibility toggle below.
                    if (resp != null) {
                        Mylogger.getInstance().printLog("Homee", "response : " + resp.getMsg());
                        // Only code 100 counts as success: the list is cleared, refilled from data
                        // and the adapter notified. Any other code shows the server's message and
                        // leaves the old rows in place.
                        if(resp.getCode()==100){
                            contestList.clear();
                            contestList.addAll(resp.getData());
                            adapter.notifyDataSetChanged();
                        }else {
                            CommonUtils.popupMessageDialog(ContestListActivity.this, getString(R.string.failed),
                                    response.body().getMsg());
                        }

                    }
                } else {
                    // A non-2xx HTTP status shows a generic error and leaves the list untouched.
                    CommonUtils.popupMessageDialog(ContestListActivity.this, getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }

                hideContestRecyclerViewIfRequired();
            }

            @Override
            public void onFailure(Call<ContestListResponse> call, Throwable t) {
                // A network or parsing failure shows the same generic message, keeps the list's
                // earlier contents, and still updates visibility.
                CommonUtils.popupMessageDialog(ContestListActivity.this, getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
                hideContestRecyclerViewIfRequired();
            }
        });
    }
}
