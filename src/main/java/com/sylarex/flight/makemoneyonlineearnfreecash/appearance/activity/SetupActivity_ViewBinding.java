/*
 * Connects SetupActivity's toolbar views and back-arrow click to the inflated layout, and undoes
 * this in unbind. The constructor looks up each view by id and fails with the quoted field or
 * method name if a view is missing or has the wrong type. unbind clears these references and the
 * click listener, and it can succeed only once.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetupActivity_ViewBinding
        implements Unbinder
{

    private SetupActivity target;

    /**
     * Kept only so unbind can remove the click listener from the arrow view.
     */
    private View toolbarBackArrowView;

    public SetupActivity_ViewBinding(final SetupActivity target, View source)
    {
        this.target = target;
        target.clToolbarViewsContainer = Utils.findRequiredViewAsType(source, R.id.clToolbarViewsContainer, "field 'clToolbarViewsContainer'", ConstraintLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        this.toolbarBackArrowView = Utils.findRequiredView(source, R.id.ivToolbarBackArrow, "method 'onToolbarBackArrowPressed'");
        // The debouncing listener ignores rapid repeat taps before calling the activity's back
        // handler.
        this.toolbarBackArrowView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onToolbarBackArrowPressed();
            }
        });
    }

    @Override
    public void unbind()
    {
        SetupActivity boundTarget = this.target;
        // A second unbind throws, because the first one set target to null.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        boundTarget.clToolbarViewsContainer = null;
        boundTarget.tvToolbarTitle = null;
        this.toolbarBackArrowView.setOnClickListener(null);
        this.toolbarBackArrowView = null;
    }
}
