/*
 * Binds the logo and title views of OfferRvAdapter's view holder to the inflated item layout, and
 * wires a click on the whole item container to the holder's onItemClick. A missing or wrongly
 * typed view fails at once with the quoted name. unbind clears the views and the listener, and a
 * second call throws.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfferRvAdapter$OfferRvViewHolder_ViewBinding
        implements Unbinder
{

    private OfferRvAdapter.OfferRvViewHolder target;

    private View itemContainerView;

    public OfferRvAdapter$OfferRvViewHolder_ViewBinding(final OfferRvAdapter.OfferRvViewHolder target, View source)
    {
        this.target = target;
        target.ivOfferRvItemLogo = Utils.findRequiredViewAsType(source, R.id.ivOfferRvItemLogo, "field 'ivOfferRvItemLogo'", ImageView.class);
        target.tvOfferRvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvOfferRvItemTitle, "field 'tvOfferRvItemTitle'", TextView.class);
        // The container is used only for the click, so it is kept in this class rather than in the
        // holder.
        this.itemContainerView = Utils.findRequiredView(source, R.id.clRvOfferItemContainer, "method 'onItemClick'");
        this.itemContainerView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        OfferRvAdapter.OfferRvViewHolder boundTarget = this.target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        boundTarget.ivOfferRvItemLogo = null;
        boundTarget.tvOfferRvItemTitle = null;
        // The listener is removed before the reference is dropped, so later taps on the view no
        // longer reach the holder.
        this.itemContainerView.setOnClickListener(null);
        this.itemContainerView = null;
    }
}
