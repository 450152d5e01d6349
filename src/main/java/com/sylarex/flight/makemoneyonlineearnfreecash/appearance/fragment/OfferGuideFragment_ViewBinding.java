/*
 * Binds OfferGuideFragment in the Butter Knife manner: it stores the required offer grid in the
 * fragment's field and wires the next button to nextTutorial through a debounced listener. unbind
 * clears the field and the listener, and throws when called twice.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfferGuideFragment_ViewBinding implements Unbinder {
  private OfferGuideFragment target;

  private View nextButtonView;

  public OfferGuideFragment_ViewBinding(final OfferGuideFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description when the grid id is missing from the layout.
    target.rvOfferGuide = Utils.findRequiredViewAsType(source, R.id.rvOfferGuide, "field 'rvOfferGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btOfferGuideNext, "method 'nextTutorial'");
    nextButtonView = view;
    // The debouncing listener drops a click that comes before a previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.nextTutorial();
      }
    });
  }

  @Override
  public void unbind() {
    OfferGuideFragment target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOfferGuide = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
