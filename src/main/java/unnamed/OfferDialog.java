/*
 * Builds and shows the offer dialog, keeps the last dialog shown, and passes button taps to the
 * Listener. The Start button hands back that dialog so the listener can close it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Shows one offer in an AlertDialog with Start and Cancel buttons and, for keyword offers, a Copy
 * keyword button. The context passed in is also the Listener the buttons report to.
 */
public class OfferDialog {

    public interface Listener {
        void onOfferStart(@NonNull Offer offer, @Nullable AlertDialog dialog);

        void onCopyKeyword(@NonNull Offer offer);
    }

    private final Context context;
    private final Listener listener;
    private final OfferWallConfig.DialogConfig config;
    private AlertDialog dialog;

    public OfferDialog(Context context, OfferWallConfig.DialogConfig config) {
        this.context = context;
        // The constructor throws ClassCastException unless the given context implements Listener.
        this.listener = (Listener) context;
        this.config = config;
    }

    public void showOffer(Offer offer, String rewardName) {
        // The message is the description, a blank line, then the reward; for example, a reward of
        // 50 with the name "coins" ends in "Reward: 50 coins".
        AlertDialog.Builder builder = new AlertDialog.Builder(context, config.getThemeResId())
                .setTitle(offer.getTitle())
                .setMessage(offer.getDescription() + "\n\nReward: " + offer.getReward() + " " + rewardName)
                .setPositiveButton("Start", (d, which) -> listener.onOfferStart(offer, dialog))
                .setNegativeButton("Cancel", null);
        // Only types 1 and 3 get the third button; web and imported-install offers show Start and
        // Cancel only.
        if (offer.getType() == OfferType.KEYWORD_INSTALL.getValue()
                || offer.getType() == OfferType.IMPORTED_KEYWORD.getValue()) {
            builder.setNeutralButton("Copy keyword", (d, which) -> listener.onCopyKeyword(offer));
        }
        dialog = builder.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Needs showOffer to have run at least once, as dialog is null until then.
        dialog.dismiss();
    }
}
