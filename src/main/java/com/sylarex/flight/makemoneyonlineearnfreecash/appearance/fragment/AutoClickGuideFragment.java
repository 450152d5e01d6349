/*
 * A guide screen with one action: the done button removes whatever fragment is in the guide
 * container using a leftward exit animation, then records in preferences that the guide is
 * finished, together with the current time for the rate dialog.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evbetra.foffr.fclikj.R;

import unnamed.BaseFragment;
import unnamed.Prefs;

public class AutoClickGuideFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_auto_click_guide;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @OnClick(R.id.btAutoClickGuideDone)
    protected void nextTutorial() {
        // With no fragment manager the removal is skipped, but the preferences are still written.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.exit_to_left)
                    .remove(getFragmentManager().findFragmentById(R.id.flMainGuideFragmentContainer)).commit();
        }
        Prefs.setGuideCompleted(true);
        Prefs.setRateDialogTime(System.currentTimeMillis());
    }
}
