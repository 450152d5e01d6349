/*
 * Butter Knife binding for SetupFragment. It assigns the required email field and attaches
 * debounced click listeners to the guide, FAQ and save views, which call startGuide, startFAQ and
 * setEmail. The views are kept in fields only so that unbind can detach their listeners.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  private View guideButton;

  private View faqButton;

  private View saveButton;

  public SetupFragment_ViewBinding(final SetupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent, so a layout missing
    // any of these views fails at bind time.
    target.etSetupEmail = Utils.findRequiredViewAsType(source, R.id.etSetupEmail, "field 'etSetupEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSetupGuideButton, "method 'startGuide'");
    guideButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetupFaqButton, "method 'startFAQ'");
    faqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSetupSave, "method 'setEmail'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled first while the fragment's email field
    // is still cleared through the local. A second unbind throws.
    SetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetupEmail = null;

    guideButton.setOnClickListener(null);
    guideButton = null;
    faqButton.setOnClickListener(null);
    faqButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
