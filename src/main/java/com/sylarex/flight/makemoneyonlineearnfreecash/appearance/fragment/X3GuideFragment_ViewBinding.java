/*
 * Butter Knife binding that routes debounced clicks on the required done button to
 * X3GuideFragment.nextTutorial. unbind removes that listener and drops both references.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class X3GuideFragment_ViewBinding implements Unbinder {
  private X3GuideFragment target;

  private View doneButton;

  public X3GuideFragment_ViewBinding(X3GuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btAutoClickGuideDone, "method 'nextTutorial'");
    doneButton = view;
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
    // Calling unbind a second time throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
