/*
 * Shows offers as a vertical list of rows, each a column of three text views built in
 * onCreateViewHolder and filled in onBindViewHolder. A tap on a row hands that row's Offer to the
 * listener. The reward name is set apart from the offers and is added to every reward line.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Offer rows built in code: title, description and reward, with the ids from ItemConfig. The
 * adapter keeps its own copy of the offers, so emptying the caller's list does not change it.
 */
public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnOfferClickListener {
        void onOfferClick(@NonNull Offer offer);
    }

    private final OfferWallConfig.ItemConfig config;
    private final OnOfferClickListener listener;
    private final List<Offer> offers = new ArrayList<>();
    /**
     * Stays null until setRewardName runs; setting it redraws every row, since each reward line
     * contains it.
     */
    private String rewardName;

    public OfferAdapter(OfferWallConfig.ItemConfig config, OnOfferClickListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
        notifyDataSetChanged();
    }

    public void setOffers(List<Offer> offers) {
        this.offers.clear();
        // Copying into the adapter's own list means a later clear or change of the caller's list
        // leaves the shown rows as they are.
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }

    public void clear() {
        offers.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 16 dp in pixels, rounded; at density 2.0 that is 32 px on every side.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same ids repeat in every row; that is fine, because onBindViewHolder searches only
        // inside its own row's view.
        row.addView(OfferWallLayout.text(context, config.getTitleTextId(), 18, null));
        row.addView(OfferWallLayout.text(context, config.getDescriptionTextId(), 14, null));
        TextView reward = OfferWallLayout.text(context, config.getRewardTextId(), 16, null);
        // Opaque ARGB green for the reward line.
        reward.setTextColor(0xFF388E3C);
        row.addView(reward);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Offer offer = offers.get(position);
        ((TextView) holder.itemView.findViewById(config.getTitleTextId())).setText(offer.getTitle());
        ((TextView) holder.itemView.findViewById(config.getDescriptionTextId())).setText(offer.getDescription());
        ((TextView) holder.itemView.findViewById(config.getRewardTextId()))
                .setText("+" + offer.getReward() + " " + rewardName);
        // The listener is set again on each bind, so a recycled row reports the offer it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onOfferClick(offer));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
}
