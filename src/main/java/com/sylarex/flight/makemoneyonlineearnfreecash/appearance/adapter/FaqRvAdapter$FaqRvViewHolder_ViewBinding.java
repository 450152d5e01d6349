/*
 * Binds the question and answer text views of FaqRvAdapter's view holder to the inflated item
 * layout, and clears them in unbind. A missing or wrongly typed view fails at once with the quoted
 * field name. A second unbind throws.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.Utils;

public class FaqRvAdapter$FaqRvViewHolder_ViewBinding
        implements Unbinder
{

    private FaqRvAdapter.FaqRvViewHolder target;

    public FaqRvAdapter$FaqRvViewHolder_ViewBinding(FaqRvAdapter.FaqRvViewHolder target, View source)
    {
        this.target = target;
        // Runs from the holder constructor, before the holder is first bound.
        target.tvRvFaqItemQuestion = Utils.findRequiredViewAsType(source, R.id.tvRvFaqItemQuestion, "field 'tvRvFaqItemQuestion'", TextView.class);
        target.tvRvFaqItemAnswer = Utils.findRequiredViewAsType(source, R.id.tvRvFaqItemAnswer, "field 'tvRvFaqItemAnswer'", TextView.class);
    }

    @Override
    public void unbind()
    {
        FaqRvAdapter.FaqRvViewHolder boundTarget = this.target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        boundTarget.tvRvFaqItemQuestion = null;
        boundTarget.tvRvFaqItemAnswer = null;
    }
}
