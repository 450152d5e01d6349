/*
 * Binds FaqFragment's list field to the rvFaq view, failing if that view is absent or is not a
 * RecyclerView, and clears the field on unbind, which throws if called twice.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.Utils;

public class FaqFragment_ViewBinding implements Unbinder {
    private FaqFragment target;

    public FaqFragment_ViewBinding(FaqFragment target, View source) {
        this.target = target;

        target.rvFAQ = Utils.findRequiredViewAsType(source, R.id.rvFaq, "field 'rvFAQ'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FaqFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFAQ = null;
    }
}
