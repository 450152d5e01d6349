package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import unnamed.ViewFinder;

public class FaqFragment_ViewBinding implements Unbinder {
    private FaqFragment target;

    public FaqFragment_ViewBinding(FaqFragment target, View source) {
        this.target = target;

        // The layout id rvFaq binds to the differently cased field rvFAQ; renaming either breaks
        // the binding.
        target.rvFAQ = ViewFinder.findRequiredViewAsType(source, R.id.rvFaq, "field 'rvFAQ'", RecyclerView.class);
    }

}
