/*
 * Base activity for the app's screens. onCreate sets the subclass layout and binds its views, and
 * showFragment turns a FragmentType into a new fragment and swaps it into a container. Each call
 * builds a fresh fragment instance and replaces whatever the container held, without adding to the
 * back stack.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.AutoClickGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.FaqFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.MainFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.OfferGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.PyramidGuideFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.SetupFragment;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.X3GuideFragment;

/**
 * Base activity, that provides ability to change fragments
 */

public abstract class BaseFragmentActivity extends AppCompatActivity
        implements FragmentNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, so that the views to bind exist.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutResId();

    @Override
    public void showFragment(int enterAnim, int exitAnim, int container, FragmentType fragmentType) {
        BaseFragment fragment;
        // Every FragmentType constant has a case, so none of them reaches default; a null
        // fragmentType throws NullPointerException at the switch.
        switch (fragmentType) {
            case PYRAMID_GUIDE_FRAGMENT:
                fragment = new PyramidGuideFragment();
                break;
            case OFFER_GUIDE_FRAGMENT:
                fragment = new OfferGuideFragment();
                break;
            case X3_GUIDE_FRAGMENT:
                fragment = new X3GuideFragment();
                break;
            case AUTO_CLICK_GUIDE_FRAGMENT:
                fragment = new AutoClickGuideFragment();
                break;
            case FAQ_FRAGMENT:
                fragment = new FaqFragment();
                break;
            case SETUP_FRAGMENT:
                fragment = new SetupFragment();
                break;
            case MAIN_FRAGMENT:
                fragment = new MainFragment();
                break;
            default:
                fragment = null;
                break;
        }
        replaceFragment(enterAnim, exitAnim, container, fragment);
    }

    protected void replaceFragment(int enterAnim, int exitAnim, int container, BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Passing -1 for either animation skips custom animations; for example, showFragment(-1,
        // someAnim, id, MAIN_FRAGMENT) replaces the fragment with no animation.
        if (!((enterAnim == -1) || (exitAnim == -1)))
            fragmentTransaction.setCustomAnimations(enterAnim, exitAnim);
        // commit schedules the transaction rather than running it immediately.
        fragmentTransaction.replace(container, fragment).commit();
    }
}
