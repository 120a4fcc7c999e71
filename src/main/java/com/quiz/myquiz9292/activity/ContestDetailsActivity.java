/*
 * Shows a contest's entry fee, prize, winner count, start and end times and top players, and lets
 * the user pay the fee and start playing. onCreate binds the layout and wires the clicks and the
 * list. onResume requests the details each time the screen comes forward. A successful response
 * fills the shared fields (contestDetails, topPlayerList, rankList, contestPrize, contestName)
 * that the adapter, the rank dialog and the play flow read. Pressing play checks the cached coin
 * balance and asks for confirmation, then fetches the questions and charges the coins on the
 * server. Only after that does it shuffle every question's options, lower the local balance, open
 * QuizPlaygroundActivity and finish this screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quiz.myquiz9292.Global;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.databinding.ActivityContestDetailsBinding;
import com.quiz.myquiz9292.dialogs.RankListDialog;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.listener.OnResponseReceivedListener;
import com.quiz.myquiz9292.models.contestdetails.ContestDetailsResponse;
import com.quiz.myquiz9292.models.contestdetails.TopPlayer;
import com.quiz.myquiz9292.models.contestdetails.Winner;
import com.quiz.myquiz9292.models.questionlist.Option;
import com.quiz.myquiz9292.models.questionlist.Question;
import com.quiz.myquiz9292.models.questionlist.QuestionListResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Constants;
import com.quiz.myquiz9292.utils.DateAndTimePicker;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;
import com.quiz.myquiz9292.utils.SoundManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Generated view binding, set in onCreate; every view on this screen is reached through it.
     */
    private ActivityContestDetailsBinding layoutContestDetails;
    private TopPlayersAdapter adapter;
    /**
     * Backing list for TopPlayersAdapter; each successful details response clears and refills this
     * same object, so the adapter keeps reading the list it was given.
     */
    private List<TopPlayer> topPlayerList = new ArrayList<>();
    /**
     * Winners handed to RankListDialog when it is first built; it is refilled in place rather than
     * replaced, so the object the dialog got stays the one being updated.
     */
    private List<Winner> rankList = new ArrayList<>();
    private String comeFrom;
    /**
     * Null until the first successful details response; the play branch of onClick returns early
     * while it is null.
     */
    private ContestDetailsResponse contestDetails;
    private SessionManager sessionManager;
    /**
     * Falls back to 0 when the launching intent carries no "contest_id" extra.
     */
    private int contestId;
    private DateAndTimePicker dateAndTimePicker;
    private SoundManager soundManager;
    private RankListDialog rankListDialog;
    /**
     * Prize as the server's string; it is turned into an int only when the playground is launched.
     */
    private String contestPrize;
    private String contestName;

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConnectivity.isNetworkAvailable(this)) {
            getContestDetails();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutContestDetails = ActivityContestDetailsBinding.inflate(getLayoutInflater());
        setContentView(layoutContestDetails.getRoot());

        sessionManager = new SessionManager(this);
        soundManager = new SoundManager(this);
        dateAndTimePicker = new DateAndTimePicker(this);

        // Intent values come first so contestId is set before onResume sends the request. The
        // recycler view is set up here, before onResume, so the adapter exists when a response
        // calls notifyDataSetChanged.
        getIntentValues();
        findViews();
        setupRecyclerView();
    }

    private void getIntentValues() {
        // Read later by initViews, where the value "ContestResults" hides the play card.
        comeFrom = getIntent().getStringExtra("come_from");
        contestId = getIntent().getIntExtra("contest_id", 0);

    }

    private void findViews() {
        setSupportActionBar(layoutContestDetails.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutContestDetails.tvToolbarTitle.setText(getResources().getString(R.string.contest_details));
        // The toolbar title size is given in pixels, converted from 10 sp so that it scales with
        // the user's font setting.
        layoutContestDetails.tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.convertSpToPixel(10, this));

        layoutContestDetails.tvSeeWinnersDetails.setOnClickListener(this);
        layoutContestDetails.includeCardPlay.btnCardPlay.setOnClickListener(this);
    }


    /**
     * Called only from a successful details response, after contestDetails has been assigned.
     * Numbers are shown with String.valueOf and both times are passed through
     * parseDateTimeToddMMyyyy.
     */
    private void initViews() {
        // Opened with come_from "ContestResults", the screen hides the play card, so the contest
        // can only be viewed.
        if (comeFrom.equals("ContestResults"))
            layoutContestDetails.includeCardPlay.cardRootPlay.setVisibility(View.GONE);

        layoutContestDetails.tvEntryFee.setText(String.valueOf(contestDetails.getDetails().getEntryFee()));
        layoutContestDetails.tvPrize.setText(String.valueOf(contestDetails.getDetails().getPrize()));
        layoutContestDetails.tvWinnerTotal.setText(String.valueOf(contestDetails.getDetails().getTotalWinners()));
        layoutContestDetails.tvStartTime.setText(dateAndTimePicker.parseDateTimeToddMMyyyy(contestDetails.getDetails().getStartTime()));
        layoutContestDetails.tvEndTime.setText(dateAndTimePicker.parseDateTimeToddMMyyyy(contestDetails.getDetails().getEndTime()));
        layoutContestDetails.tvWinnerTotal.setText(String.valueOf(contestDetails.getDetails().getTotalWinners()));
    }

    private void setupRecyclerView() {
        // The list's size does not depend on its contents, so RecyclerView can skip re-measuring
        // it when items change.
        layoutContestDetails.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        layoutContestDetails.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new TopPlayersAdapter();
        layoutContestDetails.recyclerView.setAdapter(adapter);
        // Both callbacks are empty, so taps and long presses on a row do nothing.
        layoutContestDetails.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, layoutContestDetails.recyclerView, new RecyclerTouchListener.ClickListener() {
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
        // The home arrow enabled in findViews acts the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds no data of its own: it reads topPlayerList and sessionManager from the enclosing
     * activity, so the activity's list is its only source.
     */
    class TopPlayersAdapter extends RecyclerView.Adapter<TopPlayersAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_top_players_for_contest, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

            // Rank is shown with a "#" prefix, e.g. rank 3 becomes "#3".
            holder.tvRank.setText("#" + topPlayerList.get(position).getRank());
            holder.tvPlayerName.setText(topPlayerList.get(position).getPlayerName());
            holder.tvScore.setText(String.valueOf(topPlayerList.get(position).getScore()));
            // The image is loaded only for a non-null, non-empty file name. The URL is
            // URL_PROFILE_IMAGE_PREFIX followed by that name, and the placeholder shows while it
            // loads.
            if (topPlayerList.get(position).getProfileImage() != null && !topPlayerList.get(position).getProfileImage().equals(""))
                Glide.with(ContestDetailsActivity.this)
                        .load(Constants.URL_PROFILE_IMAGE_PREFIX + topPlayerList.get(position).getProfileImage())
                        .placeholder(R.drawable.img_profile_demo)
                        .into(holder.ivPlayerImage);


            // The current user's row gets the gradient background and white text. The else branch
            // puts back the layout's plain background and text color, as the holder may have
            // shown the current user's row before.
            if (topPlayerList.get(position).getId() == sessionManager.getUserId()) {
                holder.lnrRootView.setBackgroundResource(R.drawable.bg_gredients);
                holder.tvRank.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, android.R.color.white));
                holder.tvPlayerName.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, android.R.color.white));
                holder.tvScore.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, android.R.color.white));
                holder.tvScoreTitle.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, android.R.color.white));
                holder.tvScoreTitle.setText("Your Score");
            } else {
                // Resource id 0 clears the background that a previous current-user row may have
                // set.
                holder.lnrRootView.setBackgroundResource(0);
                holder.tvRank.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, R.color.colorText));
                holder.tvPlayerName.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, R.color.colorText));
                holder.tvScore.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, R.color.colorText));
                holder.tvScoreTitle.setTextColor(ContextCompat.getColor(ContestDetailsActivity.this, R.color.colorText));
                holder.tvScoreTitle.setText("Score");
            }
        }

        @Override
        public int getItemCount() {
            return topPlayerList.size();
        }

        /**
         * Looks each row view up once, when the holder is created, so binding does no findViewById
         * calls.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvPlayerName, tvScore, tvScoreTitle, tvRank;
            CardView cardRoot;
            LinearLayout lnrRootView;
            ImageView ivPlayerImage;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPlayerName = itemView.findViewById(R.id.tv_player_name);
                tvScore = itemView.findViewById(R.id.tv_score);
                tvScoreTitle = itemView.findViewById(R.id.tv_title_your_score);
                tvRank = itemView.findViewById(R.id.tv_rank);
                cardRoot = itemView.findViewById(R.id.card_root);
                lnrRootView = itemView.findViewById(R.id.lnr_root);
                ivPlayerImage = itemView.findViewById(R.id.iv_player_image);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two views registered in findViews send clicks here.
        switch (view.getId()) {
            case R.id.tv_see_winners_details:
                openRankListDialog();
                break;
            case R.id.btn_card_play:
                // Until the details have loaded there is no fee to check and nothing to play.
                if (contestDetails == null) {
                    return;
                }
                // Compares against the locally cached balance. E.g. fee 50 and balance 40 shows
                // the insufficient-coins popup and stops; a fee equal to the balance passes.
                if (contestDetails.getDetails().getEntryFee() > sessionManager.getCurrentCoinBalance()) {
                    CommonUtils.popupMessageDialog(this,
                            getResources().getString(R.string.insufficient_coins),
                            getResources().getString(R.string.insufficient_coins_to_play_contest));
                    return;
                }
                // Questions are fetched only when the user confirms with Yes and a network is
                // available; Cancel does nothing.
                CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                        getResources().getString(R.string.notice),
                        getResources().getString(R.string.msg_before_going_to_play_contest),
                        false,
                        new OnConfirmClickListener() {
                            @Override
                            public void onYesClicked() {
                                if (NetworkConnectivity.isNetworkAvailable(ContestDetailsActivity.this)) {
                                    getContestQuestions();
                                }
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;
        }
    }

    /**
     * The dialog is built once over rankList and reused on later opens. Its listener is set again
     * on each open, and clicking an item dismisses it.
     */
    private void openRankListDialog() {
        if (rankListDialog == null) {
            rankListDialog = new RankListDialog(this, rankList);
        }
        rankListDialog.setCancelable(false);
        rankListDialog.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(String value) {

            }

            @Override
            public void onItemClicked(int id) {
                dismissRankListDialog();
            }

            @Override
            public void onCancel(int id) {

            }
        });

        // The dialog is shown, and the popup sound played, only when it is not already on screen.
        if (!rankListDialog.isShowing()) {
            rankListDialog.dismiss();
            rankListDialog.show();
            soundManager.playHintDialogPopupSound();
        }
    }

    private void dismissRankListDialog() {
        if (rankListDialog != null && rankListDialog.isShowing()) {
            rankListDialog.dismiss();
        }
    }


    /**
     * Shows a loading dialog and sends the request asynchronously; Retrofit on Android delivers
     * the callbacks on the main thread, so they can touch the views directly. Either callback
     * dismisses the loading dialog.
     */
    public void getContestDetails() {

        CommonUtils.showLoadingDialog(ContestDetailsActivity.this, getResources().getString(R.string.loading), false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<ContestDetailsResponse> call = apiService.getContestDetails(
                sessionManager.getUserId(),
                contestId
        );
        call.enqueue(new Callback<ContestDetailsResponse>() {
            @Override
            public void onResponse(Call<ContestDetailsResponse> call, Response<ContestDetailsResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    ContestDetailsResponse data = response.body();
                    // A successful HTTP response with an empty body closes the loading dialog and
                    // shows nothing else.
                    if (data != null) {
                        Mylogger.getInstance().printLog("Homee", "response : " + data.getMsg());
                        // The server reports success with code 100; any other code shows the
                        // server's own message in a failure popup.
                        if (data.getCode() == 100) {
                            contestDetails = data;
                            topPlayerList.clear();
                            // Clearing and adding keeps the list object the adapter reads, so
                            // notifyDataSetChanged then shows the new rows.
                            topPlayerList.addAll(data.getTopPlayer());
                            adapter.notifyDataSetChanged();

                            contestPrize = data.getDetails().getPrize();
                            contestName = data.getDetails().getContestName();

                            rankList.clear();
                            rankList.addAll(data.getWinnerList());

                            // This runs last, so initViews sees the contestDetails that was just
                            // stored.
                            initViews();
                        } else {

                            CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                                    getString(R.string.failed),
                                    response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                            getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ContestDetailsResponse> call, Throwable t) {
                // Reached when no HTTP response arrives or the body cannot be parsed; both cases
                // get the generic error popup.
                CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                        getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Only reached from the confirm dialog, after onClick has checked that contestDetails is
     * loaded. The response is handled like the details call: code 100 means success, any other
     * code shows the server message.
     */
    public void getContestQuestions() {
        CommonUtils.showLoadingDialog(ContestDetailsActivity.this, getResources().getString(R.string.loading), false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<QuestionListResponse> call = apiService.getContestQuestions(
                sessionManager.getUserId(),
                contestId,
                1
        );
        call.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
                CommonUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                    QuestionListResponse data = response.body();
                    if (data != null) {
                        Mylogger.getInstance().printLog("Homee", "response : " + data.getMsg());
                        if (data.getCode() == 100) {
                            // Coins are charged only when questions came back; an empty list shows
                            // a popup and charges nothing.
                            if (data.getQuestions().size() != 0)
                                minusCoinsFromDB(contestDetails.getDetails().getEntryFee(), data);
                            else {
                                CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                                        getString(R.string.que_not_available),
                                        getString(R.string.que_not_available_msg));
                            }
                        } else {
                            CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                                    getString(R.string.failed),
                                    response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                            getString(R.string.failed),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                CommonUtils.popupMessageDialog(ContestDetailsActivity.this,
                        getString(R.string.failed),
                        getResources().getString(R.string.something_wrong));
                CommonUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * The server charge comes before anything else. Only on its success are the options shuffled,
     * the local balance lowered by the same amount (e.g. 100 − 30 = 70) and the playground opened.
     * On failure nothing is deducted locally and the screen stays.
     */
    private void minusCoinsFromDB(int chargeableCoins, QuestionListResponse questionListResponse) {
        CommonUtils.showLoadingDialog(ContestDetailsActivity.this, getResources().getString(R.string.loading), false);
        Global.minusCoinsFromDB(ContestDetailsActivity.this, chargeableCoins, new OnResponseReceivedListener() {
            @Override
            public void onResponseSuccess(String msg) {
                CommonUtils.dismissProgressDialog();
                /*shuffle the options of each question*/
                List<Question> shuffledQuestions = new ArrayList<>(questionListResponse.getQuestions());

                for (Question question : shuffledQuestions) {
                    List<Option> shuffledOptions = new ArrayList<>(question.getOption());
                    // Each position is swapped with a random index at or after it, so every order
                    // is equally likely. An empty or single-option list comes out unchanged.
                    for (int i = 0; i < shuffledOptions.size(); i++) {
                        // Worked example with 4 options: i=0 picks an index from 0–3, i=1 from
                        // 1–3, i=2 from 2–3, and i=3 can only pick 3, so it swaps with itself.
                        Collections.swap(shuffledOptions, i, i + new Random().nextInt(shuffledOptions.size() - i));
                    }
                    question.setOption(shuffledOptions);
                }
                sessionManager.setCurrentCoinBalance(sessionManager.getCurrentCoinBalance() - chargeableCoins);
                Intent intent = new Intent(ContestDetailsActivity.this, QuizPlaygroundActivity.class);
                intent.putExtra("contest_id", contestId);
                intent.putExtra("contest_name", contestName);
                // The prize string is parsed here; a value that is not a whole number makes
                // Integer.valueOf throw NumberFormatException.
                intent.putExtra("total_prize", Integer.valueOf(contestPrize));
                intent.putExtra("come_from", "ContestDetailsActivity");
                // The ArrayList is cast to Serializable so that the whole question list travels in
                // the intent extra.
                intent.putExtra("questions", (Serializable) shuffledQuestions);
                startActivity(intent);
                // This screen is finished so that going back from the playground does not return
                // to a contest that has already been paid for.
                finish();
            }

            @Override
            public void onResponseFailed(String msg) {
                // The loading dialog is closed and the failure message from Global is shown; the
                // balance and screen stay unchanged.
                CommonUtils.dismissProgressDialog();
                CommonUtils.popupMessageDialog(ContestDetailsActivity.this, getResources().getString(R.string.failed), msg);
            }
        });
    }
}
