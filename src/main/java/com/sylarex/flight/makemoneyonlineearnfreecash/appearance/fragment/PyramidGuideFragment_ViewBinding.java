/*
 * Butter Knife binding that finds the required next button in the fragment's view and routes its
 * debounced clicks to the fragment's nextTutorial method. unbind drops the fragment reference and
 * detaches the listener.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PyramidGuideFragment_ViewBinding implements Unbinder {
  private PyramidGuideFragment target;

  private View nextButton;

  public PyramidGuideFragment_ViewBinding(PyramidGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btPyramidGuideNext, "method 'nextTutorial'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
