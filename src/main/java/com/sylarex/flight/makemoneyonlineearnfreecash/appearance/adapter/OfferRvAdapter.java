/*
 * Shows a list of AdEvent offers, each with a logo and a title, in a RecyclerView. A tap on an
 * item passes that item's AdEvent to the listener given to the constructor. setItems replaces the
 * whole list and redraws every row. Each holder remembers the event it last bound, so the click
 * reports the event currently on screen.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbetra.foffr.fclikj.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEvent;
import unnamed.AdEventListener;

public class OfferRvAdapter
        extends RecyclerView.Adapter<OfferRvAdapter.OfferRvViewHolder>
{

    private List<AdEvent> items = new ArrayList<>();
    /**
     * May be null; taps are then ignored.
     */
    private AdEventListener<AdEvent> listener;

    public OfferRvAdapter(AdEventListener<AdEvent> listener)
    {
        this.listener = listener;
    }

    @Override
    public OfferRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new OfferRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(OfferRvViewHolder holder, int position)
    {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public void setItems(List<AdEvent> list)
    {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    class OfferRvViewHolder
            extends RecyclerView.ViewHolder
    {

        /**
         * Set on every bind, so it always matches the row the holder is currently showing.
         */
        private AdEvent item;

        @BindView(R.id.ivOfferRvItemLogo)
        ImageView ivOfferRvItemLogo;

        @BindView(R.id.tvOfferRvItemTitle)
        TextView tvOfferRvItemTitle;

        OfferRvViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(AdEvent item)
        {
            this.item = item;
            // getLogoRes is used as a drawable resource id.
            this.ivOfferRvItemLogo.setImageResource(item.getLogoRes());
            this.tvOfferRvItemTitle.setText(item.getTitle());
        }

        @OnClick(R.id.clRvOfferItemContainer)
        void onItemClick()
        {
            // The listener is read from the outer adapter at tap time rather than copied into the
            // holder.
            if (OfferRvAdapter.this.listener != null) {
                OfferRvAdapter.this.listener.onAdEvent(this.item);
            }
        }
    }
}
