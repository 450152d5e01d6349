/*
 * Binds the four views of a daily reward card in DailyRvAdapter's view holder to the inflated item
 * layout, and clears them again in unbind. Each lookup fails at once with the quoted field name if
 * the id is missing or the view has the wrong type. A second unbind throws, because the target is
 * already cleared.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.Utils;

public class DailyRvAdapter$DailyRvViewHolder_ViewBinding
        implements Unbinder
{

    private DailyRvAdapter.DailyRvViewHolder target;

    public DailyRvAdapter$DailyRvViewHolder_ViewBinding(DailyRvAdapter.DailyRvViewHolder target, View source)
    {
        this.target = target;
        // The holder's ButterKnife.bind call runs this in the holder constructor, so these fields
        // are set before bind first uses them.
        target.clDailyRvItemContainer = Utils.findRequiredViewAsType(source, R.id.clDailyRvItemContainer, "field 'clDailyRvItemContainer'", ConstraintLayout.class);
        target.tvDailyItemTitle = Utils.findRequiredViewAsType(source, R.id.tvDailyItemTitle, "field 'tvDailyItemTitle'", TextView.class);
        target.ivDailyCheck = Utils.findRequiredViewAsType(source, R.id.ivDailyCheck, "field 'ivDailyCheck'", ImageView.class);
        target.tvDailyItemRewardInfo = Utils.findRequiredViewAsType(source, R.id.tvDailyItemRewardInfo, "field 'tvDailyItemRewardInfo'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DailyRvAdapter.DailyRvViewHolder boundTarget = this.target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so even a partly failed unbind cannot run a second time.
        this.target = null;
        boundTarget.clDailyRvItemContainer = null;
        boundTarget.tvDailyItemTitle = null;
        boundTarget.ivDailyCheck = null;
        boundTarget.tvDailyItemRewardInfo = null;
    }
}
