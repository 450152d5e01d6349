/*
 * Hosts the main screen. It creates an AdvertManager and passes resume, pause and activity results
 * on to it. It shows the main fragment, plus a guide fragment until the guide is completed. On
 * each resume it cancels and then reschedules the daily push. The rating, ad-reward and quit
 * dialogs each carry their own request code. onPositiveAction and onNegativeAction route the
 * answers back by that code: they update the rating prefs, open the store page, refresh the
 * crystal counter or finish the activity.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog.DialogManager;
import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.fragment.MainFragment;
import com.evbetra.foffr.fclikj.R;

import unnamed.AdvertHost;
import unnamed.AdvertManager;
import unnamed.BaseFragmentActivity;
import unnamed.FragmentType;
import unnamed.Prefs;
import unnamed.PushScheduler;
import unnamed.PushType;

public class MainActivity
        extends BaseFragmentActivity
        implements AdvertManager.OnAdCompleteListener, AdvertHost, DialogManager.DialogActionListener
{

    /**
     * Owned by this activity and handed out through getManager, the AdvertHost method.
     */
    private AdvertManager advertManager;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created before any fragment is shown, so getManager() is non-null from then on.
        this.advertManager = new AdvertManager(this, this);
        // Runs only on first creation, because after recreation the fragment manager restores the
        // main fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(-1, -1, R.id.flMainFragmentContainer, FragmentType.MAIN_FRAGMENT);
        }
        // Rating prompt: 3 days after the last prompt, or a week after a decline or a low rating.
        // On recreation a prompt still open is restored with the other fragments.
        if (savedInstanceState == null && (Prefs.isGuideCompleted()) && ((Prefs.getLaunchCount() >= 3) && (!Prefs.isRated()) && (!Prefs.isRateDeclined()) ? System.currentTimeMillis() - Prefs.getRateDialogTime() >= 3 * DateUtils.DAY_IN_MILLIS : (Prefs.isRateDeclined()) && (System.currentTimeMillis() - Prefs.getRateDialogTime() >= DateUtils.WEEK_IN_MILLIS) || (Prefs.isRated()) && (Prefs.getRating() <= 3.0F) && (System.currentTimeMillis() - Prefs.getRateDialogTime() >= DateUtils.WEEK_IN_MILLIS))) {
            // The first-creation and guide-completed tests apply to every branch, because && binds
            // tighter than ?:. Example: the prompt was declined 5 days ago. The first test fails
            // because of the decline, so the else branch is used. It needs 7 days, so no prompt is
            // shown. Request code 9012 links the answers to this prompt.
            new DialogManager.Builder().setTitle(getString(R.string.rate_us_dialog_title)).setMessage(getString(R.string.rate_us_dialog_msg)).setPositiveText(getString(R.string.rate_us_dialog_positive_button)).setNegativeText(getString(R.string.rate_us_dialog_negative_button)).setNegativeVisible(true).setRatingVisible(true).setRequestCode(9012).build().show(getSupportFragmentManager());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Forwarded after super so the ad manager resumes together with the activity; onPause
        // mirrors this.
        this.advertManager.onResume();
        // Cancelling before scheduling restarts the day push on every resume instead of leaving an
        // older one pending.
        PushScheduler.cancel(this, PushType.DAY_PUSH);
        PushScheduler.schedule(this, PushType.DAY_PUSH);
        // Checked on each resume, not only on create, so the guide is shown again for as long as
        // it stays incomplete.
        if (!Prefs.isGuideCompleted()) {
            showFragment(-1, -1, R.id.flMainGuideFragmentContainer, FragmentType.PYRAMID_GUIDE_FRAGMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        this.advertManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        this.advertManager.onPause();
    }

    @Override
    public void onBackPressed()
    {
        // Back never leaves directly. The activity finishes only when the positive answer to this
        // dialog arrives with code 9015.
        new DialogManager.Builder().setTitle(getString(R.string.quit_dialog_title)).setMessage(getString(R.string.quit_dialog_msg)).setPositiveText(getString(R.string.quit_dialog_positive_button)).setNegativeText(getString(R.string.quit_dialog_negative_button)).setNegativeVisible(true).setRequestCode(9015).build().show(getSupportFragmentManager());
    }

    @Override
    public AdvertManager getManager()
    {
        return this.advertManager;
    }

    @Override
    public void onAdComplete()
    {
        // 1000 fills the amount placeholder of the message. The positive answer, code 9014,
        // refreshes the crystal counter.
        new DialogManager.Builder().setTitle(getString(R.string.ad_reward_dialog_title)).setMessage(getString(R.string.ad_reward_dialog_msg, 1000)).setPositiveText(getString(R.string.ad_reward_dialog_positive_button)).setRequestCode(9014).build().show(getSupportFragmentManager());
    }

    @Override
    public void onPositiveAction(int requestCode, Bundle extras)
    {
        // Any positive rating answer marks the app as rated and clears an earlier decline before
        // the rating value is checked.
        if (requestCode == 9012)
        {
            Prefs.setRated(true);
            Prefs.setRateDeclined(false);
            // A rating of 3.0 or lower, e.g. 2.5, gets an apology dialog and resets the prompt
            // time, so the one-week low-rating rule in onCreate starts from now. A rating of 4.0
            // opens the store page instead.
            if (Prefs.getRating() <= 3.0F)
            {
                Prefs.setRateDialogTime(System.currentTimeMillis());
                new DialogManager.Builder().setTitle(getString(R.string.sorry_dialog_title)).setMessage(getString(R.string.sorry_dialog_msg)).setPositiveText(getString(R.string.sorry_dialog_positive_button)).setRequestCode(9013).build().show(getSupportFragmentManager());
            }
            else
            {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store page from the back stack once the user leaves it;
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    // If no activity handles the flagged intent, the same page is retried as a
                    // plain view intent without the flags.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        }
        else if (requestCode == 9014)
        {
            // Looked up by container id, so the counter is refreshed only when MainFragment is
            // what that container currently shows.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flMainFragmentContainer);
            if ((fragment instanceof MainFragment)) {
                ((MainFragment)fragment).updateCounterDisplay(Prefs.getCrystals());
            }
        }
        else if (requestCode == 9015)
        {
            // Reached only from the quit dialog opened by onBackPressed.
            finish();
        }
    }

    @Override
    public void onNegativeAction(int requestCode, Bundle extras)
    {
        // A decline clears the rated flag and records the time, so onCreate waits a full week
        // before asking again. Other request codes have no negative handling.
        if (requestCode == 9012)
        {
            Prefs.setRateDeclined(true);
            Prefs.setRated(false);
            Prefs.setRateDialogTime(System.currentTimeMillis());
        }
    }
}
