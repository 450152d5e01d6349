/*
 * Shows the offer grid as one page of a guide, with five offers to a row, and moves to the next
 * guide page when its next button is tapped. onAdEvent is empty, so offer taps do nothing on this
 * page.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter.OfferRvAdapter;
import com.evbetra.foffr.fclikj.R;

import unnamed.AdEvent;
import unnamed.AdEventListener;
import unnamed.BaseFragment;
import unnamed.FragmentType;
import unnamed.OfferManager;

public class OfferGuideFragment extends BaseFragment implements AdEventListener<AdEvent> {

    @BindView(R.id.rvOfferGuide)
    RecyclerView rvOfferGuide;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_offer_guide;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The adapter reports offer taps to this fragment, where onAdEvent ignores them.
        OfferRvAdapter offerRvAdapter = new OfferRvAdapter(this);
        offerRvAdapter.setItems(OfferManager.getOffers());
        rvOfferGuide.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        rvOfferGuide.setAdapter(offerRvAdapter);
    }

    @OnClick(R.id.btOfferGuideNext)
    protected void nextTutorial() {
        // Slides in the X3 guide page in the guide container.
        navigator.showFragment(R.anim.enter_from_right, R.anim.exit_to_left, R.id.flMainGuideFragmentContainer, FragmentType.X3_GUIDE_FRAGMENT);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {

    }
}
