/*
 * Shows a list of FaqItem entries, each as a question and its answer, in a RecyclerView. setItems
 * replaces the whole list and redraws every row. Each holder gets its two text views from
 * ButterKnife when it is created and fills them in bind.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FaqItem;

public class FaqRvAdapter
        extends RecyclerView.Adapter<FaqRvAdapter.FaqRvViewHolder>
{

    private List<FaqItem> items = new ArrayList<>();

    @Override
    public FaqRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new FaqRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqRvViewHolder holder, int position)
    {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public void setItems(List<FaqItem> list)
    {
        // The entries are copied into the adapter's own list; an empty list leaves no rows.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    class FaqRvViewHolder
            extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tvRvFaqItemAnswer)
        TextView tvRvFaqItemAnswer;

        @BindView(R.id.tvRvFaqItemQuestion)
        TextView tvRvFaqItemQuestion;

        FaqRvViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(FaqItem item)
        {
            // Both fields are set on every bind, so a recycled holder never keeps text from an
            // earlier item.
            this.tvRvFaqItemQuestion.setText(item.getQuestion());
            this.tvRvFaqItemAnswer.setText(item.getAnswer());
        }
    }
}
