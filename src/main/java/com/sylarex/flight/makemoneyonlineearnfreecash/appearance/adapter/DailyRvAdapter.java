/*
 * Shows a list of GameProgress entries as daily reward cards in a RecyclerView. setItems replaces
 * the whole list and redraws every row. Each holder is bound by ButterKnife when it is created and
 * sets a card's opacity, level title, reward amount and check mark from one entry.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameProgress;

public class DailyRvAdapter
        extends RecyclerView.Adapter<DailyRvAdapter.DailyRvViewHolder>
{

    /**
     * The adapter's own list: setItems copies the entries in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<GameProgress> items = new ArrayList<>();

    @Override
    public DailyRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DailyRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily, parent, false));
    }

    @Override
    public void onBindViewHolder(DailyRvViewHolder holder, int position)
    {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public void setItems(List<GameProgress> list)
    {
        // Clearing before addAll replaces the entries rather than appending; an empty list leaves
        // no rows.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    class DailyRvViewHolder
            extends RecyclerView.ViewHolder
    {

        @BindView(R.id.clDailyRvItemContainer)
        ConstraintLayout clDailyRvItemContainer;

        @BindView(R.id.ivDailyCheck)
        ImageView ivDailyCheck;

        @BindView(R.id.tvDailyItemRewardInfo)
        TextView tvDailyItemRewardInfo;

        @BindView(R.id.tvDailyItemTitle)
        TextView tvDailyItemTitle;

        DailyRvViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(GameProgress progress)
        {
            // getProgress is used directly as view alpha, whose range is 0 to 1; e.g. 0.5 draws
            // the card half transparent.
            this.clDailyRvItemContainer.setAlpha(progress.getProgress());
            // The level fills the title placeholder and the max value fills the reward-info
            // placeholder.
            this.tvDailyItemTitle.setText(this.itemView.getResources().getString(R.string.daily_reward_dialog_card_title, progress.getLevel()));
            this.tvDailyItemRewardInfo.setText(this.itemView.getResources().getString(R.string.daily_reward_dialog_card_reward_info, progress.getMaxValue()));
            if (progress.isEnabled()) {
                this.ivDailyCheck.setImageResource(R.drawable.ic_check);
            } else {
                // Resource 0 clears the image, which matters because recycled holders may still
                // show an earlier check mark.
                this.ivDailyCheck.setImageResource(0);
            }
            // The item with id 6 spans the full width.
            if (progress.getId() == 6) {
                this.clDailyRvItemContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }
}
