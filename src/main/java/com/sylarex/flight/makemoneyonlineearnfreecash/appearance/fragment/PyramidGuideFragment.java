/*
 * Shows a static pyramid guide page whose only action sends the guide container on to the offer
 * guide page.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evbetra.foffr.fclikj.R;

import unnamed.BaseFragment;
import unnamed.FragmentType;

public class PyramidGuideFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pyramid_guide;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @OnClick(R.id.btPyramidGuideNext)
    protected void nextTutorial() {
        // Slides in the offer guide page in the guide container.
        navigator.showFragment(R.anim.enter_from_right, R.anim.exit_to_left, R.id.flMainGuideFragmentContainer, FragmentType.OFFER_GUIDE_FRAGMENT);
    }
}
