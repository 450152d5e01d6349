/*
 * Shows a screen listing offers, built from a programmatic layout and a shared configuration, and
 * handles taps on those offers. onCreate builds the layout, binds the views whose ids the
 * configuration gives, and attaches the adapter. Each onResume calls refresh, which starts
 * LoadOffersTask. The task's callbacks toggle the progress, list and empty views and store the
 * result in offerWallData, and showOffers then fills the toolbar, footer and list. Tapping an
 * offer opens OfferDialog; starting an offer either launches a package and tracks the click or
 * opens the offer URL, and imported types are also saved as pending with a later check scheduled.
 */
package com.evbetra.foffr.fclikj.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evbetra.foffr.fclikj.receivers.TaskCheckReceiver;

import java.util.List;

import unnamed.AdSdkManager;
import unnamed.EmptyViewConfig;
import unnamed.ErrorReporter;
import unnamed.LoadOffersTask;
import unnamed.Offer;
import unnamed.OfferAdapter;
import unnamed.OfferDialog;
import unnamed.OfferType;
import unnamed.OfferWallConfig;
import unnamed.OfferWallData;
import unnamed.OfferWallLayout;
import unnamed.PendingOffer;
import unnamed.PendingOfferRepository;
import unnamed.RecyclerConfig;
import unnamed.ToolbarConfig;
import unnamed.TrackClickTask;

/**
 * Acts as both the adapter's click listener and the dialog's listener, so item taps and dialog
 * actions both arrive in this activity.
 */
public class OfferWallActivity extends AppCompatActivity implements OfferAdapter.OnOfferClickListener, OfferDialog.Listener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View emptyLayout;

    private TextView titleText;
    private TextView hintText;
    private TextView footerText;

    private OfferAdapter adapter;
    /**
     * Holds the latest result of LoadOffersTask. It stays null before the first load finishes and
     * when the task delivers null, and showOffers and onOfferClick both branch on that.
     */
    private OfferWallData offerWallData;

    /**
     * Created once in onCreate and reused for every tapped offer.
     */
    private OfferDialog offerDialog;
    private DisplayMetrics displayMetrics;
    private ViewGroup rootLayout;

    /**
     * Looks up each view by the id the configuration supplies, searching the toolbar and
     * empty-state children inside their own containers. It throws a NullPointerException naming
     * the first view that is missing. The fields are assigned only after every lookup has
     * succeeded, so a failed bind leaves all of them unset.
     */
    private void bindViews(@NonNull ViewGroup rootLayout, @NonNull OfferWallConfig config) {
        ToolbarConfig toolbarConfig = config.getToolbarConfig();
        View rootToolbarLayout = rootLayout.findViewById(toolbarConfig.getToolbarLayoutId());
        if (rootToolbarLayout == null) {
            throw new NullPointerException("rootToolbarLayout == null");
        }
        TextView rootToolbarTitleTextView = rootToolbarLayout.findViewById(toolbarConfig.getTitleTextId());
        if (rootToolbarTitleTextView == null) {
            throw new NullPointerException("rootToolbarTitleTextView == null");
        }
        TextView rootToolbarHintTextView = rootToolbarLayout.findViewById(toolbarConfig.getHintTextId());
        if (rootToolbarHintTextView == null) {
            throw new NullPointerException("rootToolbarHintTextView == null");
        }
        ImageView rootToolbarCloseImageView = rootToolbarLayout.findViewById(toolbarConfig.getCloseImageId());
        if (rootToolbarCloseImageView == null) {
            throw new NullPointerException("rootToolbarCloseImageView == null");
        }
        TextView rootFooterTextView = rootLayout.findViewById(config.getFooterConfig().getFooterTextId());
        if (rootFooterTextView == null) {
            throw new NullPointerException("rootFooterTextView == null");
        }
        ProgressBar rootProgressBar = rootLayout.findViewById(config.getProgressConfig().getProgressBarId());
        if (rootProgressBar == null) {
            throw new NullPointerException("rootProgressBar == null");
        }
        RecyclerConfig recyclerConfig = config.getRecyclerConfig();
        RecyclerView rootRecyclerView = rootLayout.findViewById(recyclerConfig.getRecyclerViewId());
        if (rootRecyclerView == null) {
            throw new NullPointerException("rootRecyclerView == null");
        }
        EmptyViewConfig emptyConfig = config.getEmptyConfig();
        View rootEmptyLayout = rootLayout.findViewById(emptyConfig.getEmptyLayoutId());
        if (rootEmptyLayout == null) {
            throw new NullPointerException("rootEmptyLayout == null");
        }
        TextView rootEmptyTitleTextView = rootEmptyLayout.findViewById(emptyConfig.getEmptyTitleTextId());
        if (rootEmptyTitleTextView == null) {
            throw new NullPointerException("rootEmptyTitleTextView == null");
        }
        TextView rootEmptyMessageTextView = rootEmptyLayout.findViewById(emptyConfig.getEmptyMessageTextId());
        if (rootEmptyMessageTextView == null) {
            throw new NullPointerException("rootEmptyMessageTextView == null");
        }
        TextView rootEmptyActionRefreshTextView = rootEmptyLayout.findViewById(emptyConfig.getRefreshTextId());
        if (rootEmptyActionRefreshTextView == null) {
            throw new NullPointerException("rootEmptyActionRefreshTextView == null");
        }
        this.footerText = rootFooterTextView;
        this.emptyLayout = rootEmptyLayout;
        this.progressBar = rootProgressBar;
        this.hintText = rootToolbarHintTextView;
        this.titleText = rootToolbarTitleTextView;
        this.recyclerView = rootRecyclerView;

        // Layout manager comes from the configuration
        this.recyclerView.setLayoutManager(recyclerConfig.createLayoutManager(this));

        // Close button click listener
        rootToolbarCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferWallActivity.this.finish();
            }
        });
        // Refresh click listener
        rootEmptyActionRefreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferWallActivity.this.refresh();
            }
        });
    }

    /**
     * These three toggles use GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    private void setEmptyVisible(boolean visible) {
        emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs LoadOffersTask on the application context. onStart hides the list and the empty state
     * and shows progress; onLoaded hides progress, stores the result and renders it.
     */
    private void loadOffers() {
        new LoadOffersTask(getApplicationContext(), new LoadOffersTask.Callback() {
            @Override
            public void onStart() {
                setEmptyVisible(false);
                setListVisible(false);
                setProgressVisible(true);
            }

            @Override
            public void onLoaded(OfferWallData result) {
                setProgressVisible(false);
                offerWallData = result;
                showOffers();
            }
        }).execute();
    }

    /**
     * With data, it initialises AdSdkManager with the data's app id, pushes the reward name into
     * the adapter and the toolbar texts, then shows either the list or the empty layout. Without
     * data, it clears the list, shows the empty layout and shows a toast. For example, a reward
     * name of Gems gives the title Earn Gems and the hint Complete any offer to earn Gems!
     */
    private void showOffers() {
        if (offerWallData != null) {
            String offerWallAppId = offerWallData.getAppId();
            AdSdkManager.init(offerWallAppId);

            String rewardName = offerWallData.getRewardName();
            adapter.setRewardName(rewardName);

            // These null checks matter only if showOffers runs before bindViews has set the
            // fields.
            if (titleText != null) {
                titleText.setText("Earn " + rewardName);
            }
            if (footerText != null) {
                footerText.setText(offerWallData.getFooterText());
            }
            if (hintText != null) {
                hintText.setText("Complete any offer to earn " + rewardName + "!");
            }

            List<Offer> offers = offerWallData.getOffers();
            // A null list and an empty list both end up showing the empty layout.
            if (offers == null || offers.isEmpty()) {
                adapter.clear();
                setEmptyVisible(true);
                setListVisible(false);
            } else {
                adapter.setOffers(offers);
                setEmptyVisible(false);
                setListVisible(true);
            }
        } else {
            adapter.clear();
            setEmptyVisible(true);
            setListVisible(false);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Falls back to the label Coins when no data has loaded yet, so the dialog still gets a reward
     * name.
     */
    @Override
    public void onOfferClick(@NonNull Offer offer) {
        String rewardsTypeName = offerWallData == null
                ? "Coins"
                : offerWallData.getRewardName();
        offerDialog.showOffer(offer, rewardsTypeName);
    }

    /**
     * Works in two independent steps. First it opens the offer: keyword types launch a package and
     * track the click in the background, and all other types open the offer URL. Then imported
     * types are recorded as pending. IMPORTED_KEYWORD goes through both the keyword path and the
     * pending path.
     */
    @Override
    public void onOfferStart(@NonNull Offer offer, @Nullable AlertDialog dialog) {
        if (offer.getType() == OfferType.KEYWORD_INSTALL.getValue()
                || offer.getType() == OfferType.IMPORTED_KEYWORD.getValue()) {
            // Dismissing the dialog and launching the package share one try block. Any exception
            // is reported, and the click is still tracked below.
            try {
                if (offerDialog != null) {
                    if (offerDialog.isShowing()) {
                        offerDialog.dismiss();
                    }
                }
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. In that case nothing is opened, but the click is still
                // tracked.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending");
                if (launchIntent != null) {
                    // setFlags replaces any flags the launch intent already carried. NEW_TASK
                    // starts the target in its own task, and CLEAR_TOP removes activities above it
                    // if it is already running.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(launchIntent);
                }
            } catch (Exception e) {
                ErrorReporter.report("OfferWallActivity", e);
            }
            // Sends the offer URL through TrackClickTask; the completion callback does nothing
            // with its result.
            new TrackClickTask(new TrackClickTask.Callback() {
                @Override
                public void onComplete(boolean error) {

                }
            }).execute(offer.getUrl());
        } else {
            // ACTION_VIEW with the offer URL lets the system choose an app that can open it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(offer.getUrl()));
            startActivity(intent);
        }
        if (offer.getType() == OfferType.IMPORTED_INSTALL.getValue()
                || offer.getType() == OfferType.IMPORTED_KEYWORD.getValue()) {
            // Saves the offer id together with the start time in milliseconds, before the later
            // check is scheduled.
            PendingOfferRepository repository = new PendingOfferRepository(this);
            PendingOffer localOffer = new PendingOffer(offer.getId(), System.currentTimeMillis());
            repository.insert(localOffer);
            // Check the task again in ten minutes
            TaskCheckReceiver.schedule(this, 600000);
        }
    }

    /**
     * Copies the keyword as plain text, using it as both the clip label and the content, and
     * confirms with a short toast. If the clipboard service is missing, this is reported and
     * nothing is copied.
     */
    @Override
    public void onCopyKeyword(@NonNull Offer offer) {
        ClipboardManager clipboardManager = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            ErrorReporter.report("OfferWallActivity", new NullPointerException("clipboard == null"));
            return;
        }
        String keyword = offer.getKeyword();
        ClipData clipData = ClipData.newPlainText(keyword, keyword);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(
                this,
                "Copied: " + keyword,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Empties the previously loaded offers list in place before starting a new load. Called from
     * onResume and from the empty layout's refresh action.
     */
    public void refresh() {
        if (offerWallData != null) {
            if (offerWallData.getOffers() != null) {
                offerWallData.getOffers().clear();
            }
        }
        loadOffers();
    }

    /**
     * Order matters here: the content view must be set and bindViews must run before the
     * visibility helpers and setAdapter touch the bound fields. Progress is shown straight away
     * because onResume follows and starts a load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single shared configuration supplies the view ids, the layout manager, and the dialog
        // and item settings.
        OfferWallConfig config = OfferWallConfig.getInstance();

        offerDialog = new OfferDialog(
                this,
                config.getDialogConfig()
        );

        displayMetrics = getResources().getDisplayMetrics();
        rootLayout = OfferWallLayout.create(this, displayMetrics, config);
        setContentView(rootLayout);
        bindViews(rootLayout, config);

        setEmptyVisible(false);
        setListVisible(false);
        setProgressVisible(true);

        adapter = new OfferAdapter(config.getItemConfig(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rootLayout.removeAllViews();
    }

    /**
     * Reloads every time the activity comes to the foreground, including right after onCreate, so
     * returning from an offer shows a freshly loaded list.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
