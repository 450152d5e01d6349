/*
 * Wires the done button in the guide layout to AutoClickGuideFragment.nextTutorial and removes
 * that wiring in unbind.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AutoClickGuideFragment_ViewBinding implements Unbinder {
    private AutoClickGuideFragment target;

    private View doneView;

    public AutoClickGuideFragment_ViewBinding(final AutoClickGuideFragment target, View source) {
        this.target = target;

        // The fragment has no field for this button, only a click handler, so the view is kept in
        // doneView for unbind to clear.
        View view = Utils.findRequiredView(source, R.id.btAutoClickGuideDone, "method 'nextTutorial'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextTutorial();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        doneView.setOnClickListener(null);
        doneView = null;
    }
}
