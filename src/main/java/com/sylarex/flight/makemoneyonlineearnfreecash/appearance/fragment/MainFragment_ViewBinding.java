/*
 * Binds MainFragment to its layout in the Butter Knife manner. The constructor finds each required
 * view in the source layout, stores it in the fragment's fields and attaches debounced click
 * listeners that call the fragment's handlers: four views go to activateCheat, the crystal to
 * click, and the gift and setup buttons to their own methods. References to every listened view
 * are kept so unbind can detach the listeners and clear the fields; a second unbind throws.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as used up.
   */
  private MainFragment target;

  /**
   * Each view with a listener is kept here so unbind can remove its listener.
   */
  private View clickBoostButtonView;

  private View clickBoostTimerView;

  private View giftButtonView;

  private View setupButtonView;

  private View autoClickButtonView;

  private View autoClickTimerView;

  private View crystalView;

  /**
   * Each lookup fails with the quoted field and method description when the id is missing from the
   * layout.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivMainClickBoostButton, "field 'ivMainClickBoostButton' and method 'activateCheat'");
    target.ivMainClickBoostButton = Utils.castView(view, R.id.ivMainClickBoostButton, "field 'ivMainClickBoostButton'", ImageView.class);
    clickBoostButtonView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before a previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.activateCheat(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainClickBoostTimer, "field 'tvMainClickBoostTimer' and method 'activateCheat'");
    target.tvMainClickBoostTimer = Utils.castView(view, R.id.tvMainClickBoostTimer, "field 'tvMainClickBoostTimer'", TextView.class);
    clickBoostTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.activateCheat(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainAutoClickButton, "field 'ivMainAutoClickButton' and method 'activateCheat'");
    target.ivMainAutoClickButton = Utils.castView(view, R.id.ivMainAutoClickButton, "field 'ivMainAutoClickButton'", ImageView.class);
    autoClickButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.activateCheat(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainAutoClickTimer, "field 'tvMainAutoClickTimer' and method 'activateCheat'");
    target.tvMainAutoClickTimer = Utils.castView(view, R.id.tvMainAutoClickTimer, "field 'tvMainAutoClickTimer'", TextView.class);
    autoClickTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.activateCheat(view);
      }
    });
    // Crystal taps reach click() through the debounced listener, so very rapid taps may count
    // once.
    view = Utils.findRequiredView(source, R.id.ivMainCrystal, "field 'ivMainCrystal' and method 'click'");
    target.ivMainCrystal = Utils.castView(view, R.id.ivMainCrystal, "field 'ivMainCrystal'", ImageView.class);
    crystalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click();
      }
    });
    // The offer grid gets a field but no listener.
    target.rvMainAd = Utils.findRequiredViewAsType(source, R.id.rvOfferGuide, "field 'rvMainAd'", RecyclerView.class);
    // The gift and setup buttons get only listeners, with no fragment field.
    view = Utils.findRequiredView(source, R.id.ivMainGiftButton, "method 'showAdvert'");
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showAdvert();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainSetupButton, "method 'startSetupActivity'");
    setupButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startSetupActivity();
      }
    });
    // List order matters: counter 1 takes the most significant digit in updateCounterDisplay.
    target.tvClickCounterList = Utils.listOf(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter1, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter2, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter3, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter4, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter5, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter6, "field 'tvClickCounterList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvMainClickCounter7, "field 'tvClickCounterList'", TextView.class)});
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbind.
    target.ivMainClickBoostButton = null;
    target.tvMainClickBoostTimer = null;
    target.ivMainAutoClickButton = null;
    target.tvMainAutoClickTimer = null;
    target.ivMainCrystal = null;
    target.rvMainAd = null;
    target.tvClickCounterList = null;

    clickBoostButtonView.setOnClickListener(null);
    clickBoostButtonView = null;
    clickBoostTimerView.setOnClickListener(null);
    clickBoostTimerView = null;
    autoClickButtonView.setOnClickListener(null);
    autoClickButtonView = null;
    autoClickTimerView.setOnClickListener(null);
    autoClickTimerView = null;
    crystalView.setOnClickListener(null);
    crystalView = null;
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    setupButtonView.setOnClickListener(null);
    setupButtonView = null;
  }
}
