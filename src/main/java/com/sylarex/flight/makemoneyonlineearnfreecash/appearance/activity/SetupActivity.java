/*
 * Hosts the setup screen and its FAQ page in one fragment container, with a toolbar whose title
 * follows the selected page. The back key and the toolbar arrow both go through navigateBack. From
 * the FAQ page it slides the setup fragment back in; anywhere else it falls back to the default
 * back handling.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.FaqFragment;
import com.evbetra.foffr.fclikj.R;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;

import unnamed.BaseFragmentActivity;
import unnamed.FragmentType;
import unnamed.ToolbarTitleHost;

public class SetupActivity
        extends BaseFragmentActivity
        implements ToolbarTitleHost
{

    /**
     * Filled in by the generated SetupActivity_ViewBinding and set back to null when it is
     * unbound.
     */
    @BindView(R.id.clToolbarViewsContainer)
    ConstraintLayout clToolbarViewsContainer;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_setup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showFragment(-1, -1, R.id.flSetupFragmentContainer, FragmentType.SETUP_FRAGMENT);
        }
    }

    @OnClick(R.id.ivToolbarBackArrow)
    protected void onToolbarBackArrowPressed()
    {
        navigateBack();
    }

    @Override
    public void onBackPressed()
    {
        navigateBack();
    }

    protected void navigateBack()
    {
        // The check uses the fragment currently in the container, so back from the FAQ page
        // returns to setup instead of closing the activity.
        if ((getSupportFragmentManager().findFragmentById(R.id.flSetupFragmentContainer) instanceof FaqFragment)) {
            showFragment(R.anim.enter_from_left, R.anim.exit_to_right, R.id.flSetupFragmentContainer, FragmentType.SETUP_FRAGMENT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageSelected(int titleRes)
    {
        // A zero duration makes the title swap instant while still going through the text-change
        // transition on the toolbar container.
        TransitionManager.beginDelayedTransition(this.clToolbarViewsContainer, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_IN).setDuration(0).addTarget(this.tvToolbarTitle));
        this.tvToolbarTitle.setText(titleRes);
    }
}
