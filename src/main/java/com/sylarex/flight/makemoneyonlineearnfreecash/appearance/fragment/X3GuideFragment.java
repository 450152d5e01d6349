/*
 * Guide step whose done button replaces the guide container with the auto-click guide fragment,
 * which slides in from the right.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.evbetra.foffr.fclikj.R;

import unnamed.BaseFragment;
import unnamed.FragmentType;

public class X3GuideFragment extends BaseFragment {
    /**
     * Despite the done button id, this moves on to the auto-click guide page rather than closing
     * the guide.
     */
    @OnClick(R.id.btAutoClickGuideDone)
    protected void nextTutorial() {
        navigator.showFragment(R.anim.enter_from_right, R.anim.exit_to_left, R.id.flMainGuideFragmentContainer, FragmentType.AUTO_CLICK_GUIDE_FRAGMENT);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_x3_guide;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {

    }
}
