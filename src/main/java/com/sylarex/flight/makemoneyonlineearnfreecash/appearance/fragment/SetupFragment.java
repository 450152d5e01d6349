/*
 * Settings screen that shows the saved email and lets the user save a new one, restart the guide
 * or open the FAQ. The button handlers are wired through Butter Knife, and the email is read from
 * and written to Prefs.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;
import com.evbetra.foffr.fclikj.R;

import unnamed.BaseFragment;
import unnamed.FragmentType;
import unnamed.OfferManager;
import unnamed.Prefs;

public class SetupFragment extends BaseFragment {

    @BindView(R.id.etSetupEmail)
    EditText etSetupEmail;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // Reports the page title to the listener and fills the field with the stored email.
        pageListener.onPageSelected(R.string.toolbar_setup_title);
        etSetupEmail.setText(Prefs.getEmail());
    }

    @OnClick(R.id.tvSetupGuideButton)
    protected void startGuide() {
        // Clears the completed flag before finishing the host activity.
        Prefs.setGuideCompleted(false);
        requireActivity().finish();
    }

    @OnClick(R.id.tvSetupFaqButton)
    protected void startFAQ() {
        navigator.showFragment(R.anim.enter_from_right, R.anim.exit_to_left, R.id.flSetupFragmentContainer, FragmentType.FAQ_FRAGMENT);
    }

    @OnClick(R.id.btSetupSave)
    protected void setEmail() {
        // Without a connection it shows a dialog and stops before any validation runs.
        if (!OfferManager.isConnected(requireContext())) {
            new DialogManager.Builder().setTitle(getString(R.string.connection_dialog_title))
                    .setMessage(getString(R.string.connection_dialog_msg))
                    .setPositiveText(getString(R.string.connection_dialog_positive_button))
                    .build()
                    .show(getChildFragmentManager());
            return;
        }
        // Validation is only a non-empty check plus a check for an @ anywhere in the text. For
        // example, a@ passes both checks.
        if (etSetupEmail.getText().toString().isEmpty()) {
            Toast.makeText(requireContext(), R.string.setup_toast_email_empty_check, Toast.LENGTH_SHORT).show();
            return;
        } else if (!etSetupEmail.getText().toString().contains("@")) {
            Toast.makeText(requireContext(), R.string.setup_toast_email_format_check, Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is cleared after saving, so the stored value is not shown again until
        // initViews next runs.
        Prefs.setEmail(etSetupEmail.getText().toString());
        etSetupEmail.getText().clear();
        Toast.makeText(requireContext(), R.string.setup_toast_email_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setup;
    }
}
