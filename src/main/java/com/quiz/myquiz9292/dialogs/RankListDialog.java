/*
 * Shows a dialog listing the prize for each rank, or for each range of ranks, and reports the OK
 * press through OnItemClickedListener. The constructor copies the given winners into the dialog's
 * own list. onCreate sets up the window, finds views, starts the popup animation, builds the
 * RecyclerView and then wires OK. The inner adapter reads that list directly, one row per winner.
 */
package com.quiz.myquiz9292.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.myquiz9292.R;
import com.quiz.myquiz9292.helper.RecyclerTouchListener;
import com.quiz.myquiz9292.listener.OnAnimationEndListener;
import com.quiz.myquiz9292.listener.OnItemClickedListener;
import com.quiz.myquiz9292.models.contestdetails.Winner;
import com.quiz.myquiz9292.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RankListDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private RecyclerView mRecyclerView;
    private RankListAdapter mAdapter;
    private TextView tvOk;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Filled once in the constructor; addAll means later changes to the caller's list do not
     * change the rows, and a null list throws there.
     */
    private List<Winner> rankList = new ArrayList<>();
    private RelativeLayout rltvLayoutRoot;
    private AnimationHelper animationHelper;

    public RankListDialog(Context context, List<Winner> rankList) {

        super(context);
        this.mContext = context;
        this.rankList.addAll(rankList);
        dialog = new Dialog(mContext);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_winners_list);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        animationHelper = new AnimationHelper(mContext);

        findViews();
        initViews();
        // Runs after findViews, which assigns mRecyclerView.
        setupRecyclerView();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK reports code 8 to the listener, and there is no null check, so the listener
                // must be set before the user taps.
                onItemClickedListener.onItemClicked(8);
            }
        });
    }

    private void initViews() {
        animationHelper.popupAnimation(rltvLayoutRoot, new OnAnimationEndListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }
        });
    }

    private void findViews() {
        rltvLayoutRoot = findViewById(R.id.rltv_root_dialog);
        mRecyclerView = findViewById(R.id.recycler_view);
        // The OK control is found by the btn_restart_game ID, which this layout reuses.
        tvOk = findViewById(R.id.btn_restart_game);
    }

    private void setupRecyclerView() {
        // Tells the RecyclerView that its own size does not depend on how many rows the adapter
        // has.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RankListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, mRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Non-static so it can read the enclosing dialog's rankList.
     */
    class RankListAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_rank_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // A "single" rank shows as "#3", and any other type shows as a range such as "#4  to
            // #10"; a null rank type throws here.
            if (rankList.get(position).getRankType().equals("single")) {
                holder.tvRank.setText("#" + rankList.get(position).getRank());
            }else {
                holder.tvRank.setText("#" + rankList.get(position).getFromRank() + "  to  " + "#" + rankList.get(position).getToRank());
            }
            // The prize number is shown as plain decimal text.
            holder.tvCoins.setText(String.valueOf(rankList.get(position).getPrize()));

        }

        @Override
        public int getItemCount() {
            return rankList.size();
        }
    }

    /**
     * Holds the row's rank and coin views, found once per inflated row and reused when rows are
     * recycled.
     */
    private static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvRank;
        TextView tvCoins;

        public MyViewHolder(View view) {
            super(view);

            tvRank = view.findViewById(R.id.tv_rank);
            tvCoins = view.findViewById(R.id.tv_coins);
        }
    }

}
