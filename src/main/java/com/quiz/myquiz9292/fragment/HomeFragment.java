/*
 * Home screen that loads two lists from the server, quiz categories in a two-column grid and
 * contests in a horizontal strip, and starts a quiz or opens a contest when an item is tapped.
 * Both lists live in fields that the inner adapters read directly, so each successful response
 * clears and refills a list in place and then notifies its adapter. The hide...IfRequired methods
 * swap an empty list for its retry panel. onResume fetches both lists when online and keeps the
 * app bar listener registered only while the fragment is resumed, and that listener allows
 * swipe-to-refresh only at full expansion. Taps on premium items are gated on the session's
 * account type, and a category tap fetches its questions, shuffles each question's options and
 * hands them to QuizPlaygroundActivity.
 */
package com.quiz.myquiz9292.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.activity.ContestDetailsActivity;
import com.quiz.myquiz9292.activity.ContestListActivity;
import com.quiz.myquiz9292.activity.GotoPremiumActivity;
import com.quiz.myquiz9292.activity.MainActivity;
import com.quiz.myquiz9292.activity.QuizPlaygroundActivity;
import com.quiz.myquiz9292.databinding.FragmentHomeBinding;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.listener.OnConfirmClickListener;
import com.quiz.myquiz9292.models.catetoriesresponse.Category;
import com.quiz.myquiz9292.models.catetoriesresponse.CategoryResponse;
import com.quiz.myquiz9292.models.contestlist.Contest;
import com.quiz.myquiz9292.models.contestlist.ContestListResponse;
import com.quiz.myquiz9292.models.questionlist.Option;
import com.quiz.myquiz9292.models.questionlist.Question;
import com.quiz.myquiz9292.models.questionlist.QuestionListResponse;
import com.quiz.myquiz9292.network.ApiClient;
import com.quiz.myquiz9292.network.ApiInterface;
import com.quiz.myquiz9292.utils.CommonUtils;
import com.quiz.myquiz9292.utils.Mylogger;
import com.quiz.myquiz9292.utils.NetworkConnectivity;
import com.quiz.myquiz9292.utils.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {
    private FragmentHomeBinding layoutHome;
    private CategoryListAdapter categoryListAdapter;
    /**
     * Backing list of CategoryListAdapter; it is only cleared and refilled, never reassigned, so
     * the adapter and the click handler always read the current contents.
     */
    private List<Category> categoryList = new ArrayList<>();
    private ContestsListAdapter contestListAdapter;
    /**
     * Backing list of ContestsListAdapter, kept the same way as categoryList.
     */
    private List<Contest> contestList = new ArrayList<>();
    private SessionManager sessionManager;

    public static HomeFragment newInstance() {
        // The arguments bundle is empty; nothing in this fragment reads from it.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // The casts below require the host to be MainActivity with a support action bar. Title and
        // subtitle are blanked and the app name is set through MainActivity's own toolbar title
        // instead.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("");
        ((MainActivity) getActivity()).enableBackButtonInToolbar(false);
        ((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.app_name));
        // Added here and removed in onPause, so offset callbacks arrive only while the fragment is
        // resumed; the two calls must stay paired.
        layoutHome.appBar.addOnOffsetChangedListener(this);
        // Each resume refetches both lists when online. Offline, the panels show whatever the
        // lists already hold, so an empty list on first open shows its retry panel.
        if (NetworkConnectivity.isNetworkAvailable(getActivity())) {
            getContestList();
            getCategoryList();
        } else {
            hideCategoryRecyclerViewIfRequired();
            hideContestRecyclerViewIfRequired();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        layoutHome.appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Mylogger.getInstance().printLog("Homm","vertical offset : "+verticalOffset);
        // AppBarLayout reports 0 when fully expanded and a negative value once scrolled, so a pull
        // refreshes only when the bar is fully open; at any other offset the gesture is left to
        // the scrolling content.
        if (verticalOffset == 0) {
            layoutHome.swipeToRefresh.setEnabled(true);
        } else {
            layoutHome.swipeToRefresh.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreate runs before onCreateView and onResume, so the click
        // handlers and the API calls can rely on sessionManager.
        sessionManager=new SessionManager(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and both recycler views are ready before onResume first touches layoutHome.
        layoutHome = FragmentHomeBinding.inflate(getLayoutInflater());
        initViews();
        setupCategoriesRecyclerView();
        setupContestsRecyclerView();
        return layoutHome.getRoot();
    }

    private void initViews() {
        // Both retry panels call the same method, so retrying either list refetches both.
        layoutHome.tvRetryCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeApiRequestCalls();
            }
        });
        layoutHome.tvRetryContests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeApiRequestCalls();
            }
        });
        layoutHome.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped as soon as the calls are queued; each call's
                // loading dialog shows progress instead.
                makeApiRequestCalls();
                layoutHome.swipeToRefresh.setRefreshing(false);
            }
        });

        layoutHome.rltvRootTodaysQuizBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The today's-quiz box opens ContestListActivity with action "Active Contests",
                // the same list name that getContestList sends.
                Intent intent=new Intent(getActivity(),ContestListActivity.class);
                intent.putExtra("action","Active Contests");
                startActivity(intent);
            }
        });
    }

    /**
     * When offline nothing happens: no message is shown and both panels keep their current state.
     */
    private void makeApiRequestCalls() {
        if (NetworkConnectivity.isNetworkAvailable(getActivity())) {
            getContestList();
            getCategoryList();
        }
    }

    /**
     * After each call exactly one of the grid and its retry panel is visible; an empty list shows
     * the panel.
     */
    private void hideCategoryRecyclerViewIfRequired() {
        if (categoryList.size() == 0) {
            layoutHome.recyclerView.setVisibility(View.GONE);
            layoutHome.lnrRootRetryCategories.setVisibility(View.VISIBLE);
        } else {
            layoutHome.recyclerView.setVisibility(View.VISIBLE);
            layoutHome.lnrRootRetryCategories.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as for categories, applied to the contest strip and its retry panel.
     */
    private void hideContestRecyclerViewIfRequired() {
        if (contestList.size() == 0) {
            layoutHome.recyclerViewContests.setVisibility(View.GONE);
            layoutHome.lnrRootRetryContests.setVisibility(View.VISIBLE);
        } else {
            layoutHome.recyclerViewContests.setVisibility(View.VISIBLE);
            layoutHome.lnrRootRetryContests.setVisibility(View.GONE);
        }
    }

    private void setupCategoriesRecyclerView() {
        layoutHome.recyclerView.setHasFixedSize(true);
        // Two columns, so items fill left to right in rows of two.
        layoutHome.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        categoryListAdapter = new CategoryListAdapter();
        layoutHome.recyclerView.setAdapter(categoryListAdapter);
        // Item taps are handled here rather than in the adapter; the position indexes categoryList
        // as it is at tap time.
        layoutHome.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), layoutHome.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A category marked "Premium" is playable only when the account type is also
                // "Premium"; any other user gets a dialog whose confirm opens GotoPremiumActivity
                // and whose cancel does nothing.
                if (categoryList.get(position).getCategoryFor().equals("Premium")){
                    if (sessionManager.getAccountTypeName().equals("Premium")){
                        // getQueIdEnd is passed as the questionNumber argument of
                        // getQuestionsList.
                        getQuestionsList(categoryList.get(position).getId(),categoryList.get(position).getName(),categoryList.get(position).getPrize(),categoryList.get(position).getQueIdEnd());
                    }else {
                        CommonUtils.popupMessageDialog(getActivity(), getString(R.string.upgrade_to_premium), getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), false, new OnConfirmClickListener() {
                            @Override
                            public void onYesClicked() {
                                Intent intent = new Intent(getActivity(), GotoPremiumActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }
                }else {//normal type category
                            // Non-premium categories go straight to the question fetch, with the
                            // same four values as the premium path.
                            getQuestionsList(categoryList.get(position).getId(),categoryList.get(position).getName(),categoryList.get(position).getPrize(),categoryList.get(position).getQueIdEnd());
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void setupContestsRecyclerView() {
        layoutHome.recyclerViewContests.setHasFixedSize(true);
        layoutHome.recyclerViewContests.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        contestListAdapter = new ContestsListAdapter();
        layoutHome.recyclerViewContests.setAdapter(contestListAdapter);
        // Taps on contest items are handled here, indexing contestList at tap time.
        layoutHome.recyclerViewContests.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), layoutHome.recyclerViewContests, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Same premium gate as for categories, but based on the contest's contestFor
                // value.
                if (contestList.get(position).getContestFor().equals("Premium")){
                    if (sessionManager.getAccountTypeName().equals("Premium")){
                        openContestDetailsScreen(position);
                    }else {
                        CommonUtils.popupMessageDialog(getActivity(), getString(R.string.upgrade_to_premium), getString(R.string.you_are_not_premium_user_pls_upgrade_to_play_this_quiz), false, new OnConfirmClickListener() {
                            @Override
                            public void onYesClicked() {
                                Intent intent = new Intent(getActivity(), GotoPremiumActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }
                }else {//normal type contest
                    openContestDetailsScreen(position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * An isAlreadyPlayed value of 1 blocks entry with a dialog; any other value opens
     * ContestDetailsActivity with the contest id and come_from "HomeFragment".
     */
    private void openContestDetailsScreen(int position) {
        if (contestList.get(position).getIsAlreadyPlayed()!=1){
             Intent intent=new Intent(getActivity(), ContestDetailsActivity.class);
              intent.putExtra("come_from","HomeFragment");
              intent.putExtra("contest_id",contestList.get(position).getId());
              startActivity(intent);
             }else {
            CommonUtils.popupMessageDialog(getActivity(),"Already Played !","You have already played this contest. Please wait until result declare. Thank You.");
                 }
    }



    private void initDummyContests() {
    }

    private void initDummyCategories() {
    }


    /**
     * Holds no data of its own and reads categoryList on every bind, so it must be notified after
     * each change to that list.
     */
    class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.tvCategoryName.setText(categoryList.get(position).getName());
            // The prize is joined to an empty String because TextView.setText(int) would treat a
            // bare number as a string resource id.
            holder.tvCoins.setText(""+categoryList.get(position).getPrize());
            // The premium badge is shown or hidden on every bind, because recycled holders keep
            // the visibility of the item they showed before.
            if (categoryList.get(position).getCategoryFor().equals("Premium")){
                holder.ivForPremium.setVisibility(View.VISIBLE);
            }else {
                holder.ivForPremium.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCategoryName;
            TextView tvCoins;
            ImageView ivForPremium;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCategoryName = itemView.findViewById(R.id.tv_category_name);
                tvCoins = itemView.findViewById(R.id.tv_coins);
                ivForPremium = itemView.findViewById(R.id.iv_for_premium);
            }
        }
    }

    /**
     * Adapter for the horizontal contest strip, reading contestList directly like the category
     * adapter.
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
            // The contest name goes into the view with id tv_category_name of item_contest_list.
            holder.tvCategoryName.setText(contestList.get(position).getContestName());
            // String.valueOf avoids setText(int) treating the prize or entry fee as a resource id.
            holder.tvCoins.setText(String.valueOf(contestList.get(position).getPrize()));
            holder.tvEntryFee.setText(String.valueOf(contestList.get(position).getEntryFee()));

            if (contestList.get(position).getContestFor().equals("Premium")){
                holder.ivForPremium.setVisibility(View.VISIBLE);
            }else {
                holder.ivForPremium.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return contestList.size();
        }

        class MyContestHolder extends RecyclerView.ViewHolder {
            TextView tvCategoryName;
            TextView tvCoins;
            TextView tvEntryFee;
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
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    public void getContestList(){
        // Shown before the request; both callbacks dismiss it, onResponse even when the fragment
        // is no longer attached.
        CommonUtils.showLoadingDialog(getActivity(),getResources().getString(R.string.pls_wait),true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Sends the session's user id and the list name "Active Contests".
        Call<ContestListResponse> call = apiInterface.getContestList(sessionManager.getUserId(),"Active Contests");
        call.enqueue(new Callback<ContestListResponse>() {
            @Override
            public void onResponse(Call<ContestListResponse> call, Response<ContestListResponse> response) {
                CommonUtils.dismissProgressDialog();
                // The user may have left this screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                   ContestListResponse contestListResponse=response.body();
                   if ( contestListResponse!=null){
                       Mylogger.getInstance().printLog("Homee","response : "+contestListResponse.getMsg());
                       // Only code 100 replaces the list; any other code shows the server's msg
                       // and keeps the old list. A null body does neither, but the panel check
                       // below still runs.
                       if (contestListResponse.getCode()==100){
                           contestList.clear();
                           contestList.addAll(contestListResponse.getData());
                           contestListAdapter.notifyDataSetChanged();
                       }else {
                           CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),response.body().getMsg());
                       }
                   }
                } else {
                    // A non-successful HTTP status gets the generic something_wrong message.
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
                // Runs on every response path while the screen is shown, so an empty list always
                // swaps the contest strip for its retry panel.
                hideContestRecyclerViewIfRequired();
            }
            @Override
            public void onFailure(Call<ContestListResponse> call, Throwable t) {
                // The dialog needs an attached host for getActivity and getString; the loading
                // dialog is dismissed and the panel updated in either case.
                if (isAdded()) {
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
                CommonUtils.dismissProgressDialog();
                hideContestRecyclerViewIfRequired();
            }
        });
    }

    public void getCategoryList(){
        CommonUtils.showLoadingDialog(getActivity(),getResources().getString(R.string.pls_wait),true);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The category request carries only the user id.
        Call<CategoryResponse> call = apiInterface.getCatetoryList(sessionManager.getUserId());
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CommonUtils.dismissProgressDialog();
                // The user may have left this screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    CategoryResponse categoryResponse=response.body();
                    if (categoryResponse!=null){
                        Mylogger.getInstance().printLog("Homee","response : "+categoryResponse.getMsg());
                        // Same rule as for contests: only code 100 refills the grid, otherwise the
                        // server's msg is shown.
                        if (categoryResponse.getCode()==100){
                            categoryList.clear();
                            categoryList.addAll(categoryResponse.getData());
                            categoryListAdapter.notifyDataSetChanged();
                        }else {
                            CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
                // Runs on every response path while the screen is shown, so an empty list always
                // swaps the category grid for its retry panel.
                hideCategoryRecyclerViewIfRequired();
            }
            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Same handling as the contest failure: message only while attached, then dismiss
                // and panel update.
                if (isAdded()) {
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
                CommonUtils.dismissProgressDialog();
                hideCategoryRecyclerViewIfRequired();
            }
        });
    }

    /**
     * Fetches a category's questions, sending questionNumber as the third request value, and opens
     * QuizPlaygroundActivity only when code is 100 and at least one question came back. Unlike the
     * list calls it leaves no panel to update.
     */
    public void getQuestionsList(int questionCategoryId,String categoryName,int totalPrize,int questionNumber){
        // Passes false where the list requests pass true.
        CommonUtils.showLoadingDialog(getActivity(),getResources().getString(R.string.getting_questions),false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<QuestionListResponse> call = apiInterface.getQuestions(sessionManager.getUserId(),questionCategoryId,questionNumber);
        call.enqueue(new Callback<QuestionListResponse>() {
            @Override
            public void onResponse(Call<QuestionListResponse> call, Response<QuestionListResponse> response) {
                CommonUtils.dismissProgressDialog();
                // The user may have left this screen before the answer came.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    QuestionListResponse questionListModel= response.body();
                    if (questionListModel!=null){
                        if (questionListModel.getCode()==100) {
                            // An empty question list shows the que_not_available dialog instead of
                            // opening an empty quiz.
                            if (questionListModel.getQuestions().size()!=0){
                                // shuffle the answer options of every question
                                List<Question> questionList=new ArrayList<>(questionListModel.getQuestions());
                                for (Question item : questionList){
                                    // Each option list is copied and shuffled. With 3 options, i=0
                                    // swaps with index 0 to 2, i=1 with 1 or 2, and i=2 only with
                                    // itself.
                                    List<Option> options=new ArrayList<>(item.getOption());
                                    for (int i=0;i<options.size();i++){
                                        // Each index i is swapped with a random index at or after
                                        // it, so every order of any number of options is equally
                                        // likely.
                                        Collections.swap(options, i, i + new Random().nextInt(options.size() - i));
                                    }
                                    // questionList holds the same Question objects as
                                    // getQuestions(), so setting the shuffled options here changes
                                    // the questions put into the intent below.
                                    item.setOption(options);
                                }
                                Intent intent = new Intent(getActivity(), QuizPlaygroundActivity.class);
                                intent.putExtra("categoryId", questionCategoryId);
                                intent.putExtra("category", categoryName);
                                intent.putExtra("total_prize", totalPrize);
                                intent.putExtra("come_from", "HomeFragment");
                                // The list and its Question objects must be serializable, because
                                // the extra is stored through the Serializable cast.
                                intent.putExtra("questions", (Serializable) questionListModel.getQuestions());
                                startActivity(intent);
                            }else {//no questions available
                                CommonUtils.popupMessageDialog(getActivity(),getString(R.string.que_not_available),getString(R.string.que_not_available_msg));
                            }
                        }else {
                            CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),response.body().getMsg());
                        }
                    }
                } else {
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<QuestionListResponse> call, Throwable t) {
                // Like the other failure handlers, the dialog is shown only while attached, and
                // the loading dialog is dismissed regardless.
                if (isAdded()) {
                    CommonUtils.popupMessageDialog(getActivity(),getString(R.string.failed),getResources().getString(R.string.something_wrong));
                }
                CommonUtils.dismissProgressDialog();
            }
        });
    }
}
