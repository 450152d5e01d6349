/*
 * Connects DialogManager's annotated fields and click handlers to the views of the inflated dialog
 * layout. The constructor looks up each view by id, fails if a required view is absent or of the
 * wrong type, assigns it to the target's field, and wires the two buttons to
 * onPositiveActionClicked and onNegativeActionClicked. unbind reverses this and may run only once.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evbetra.foffr.fclikj.R;
import com.willy.ratingbar.RotationRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogManager_ViewBinding implements Unbinder {
    private DialogManager target;

    /**
     * Kept here so unbind can remove the click listeners even after the target's button fields
     * have been nulled.
     */
    private View positiveView;
    private View negativeView;

    public DialogManager_ViewBinding(final DialogManager target, View source) {
        this.target = target;

        View view;
        target.clDialogCardContainer = Utils.findRequiredViewAsType(source, R.id.clDialogCardContainer, "field 'clDialogCardContainer'", ConstraintLayout.class);
        target.tvDialogCardCost = Utils.findRequiredViewAsType(source, R.id.tvDialogCardCost, "field 'tvDialogCardCost'", TextView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
        target.etDialogEmail = Utils.findRequiredViewAsType(source, R.id.etDialogEmail, "field 'etDialogEmail'", EditText.class);
        target.rrbDialogRating = Utils.findRequiredViewAsType(source, R.id.rrbDialogRating, "field 'rrbDialogRating'", RotationRatingBar.class);
        target.rvDialogDailyReward = Utils.findRequiredViewAsType(source, R.id.rvDialogDailyReward, "field 'rvDialogDailyReward'", RecyclerView.class);
        // Each button is looked up once, and the same view is used for both its field and its
        // click listener.
        view = Utils.findRequiredView(source, R.id.btDialogPositive, "field 'btDialogPositive' and method 'onPositiveActionClicked'");
        target.btDialogPositive = Utils.castView(view, R.id.btDialogPositive, "field 'btDialogPositive'", TextView.class);
        positiveView = view;
        // The debouncing listener ignores rapid repeated clicks, so a fast double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveActionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btDialogNegative, "field 'btDialogNegative' and method 'onNegativeActionClicked'");
        target.btDialogNegative = Utils.castView(view, R.id.btDialogNegative, "field 'btDialogNegative'", TextView.class);
        negativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeActionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DialogManager target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clDialogCardContainer = null;
        target.tvDialogCardCost = null;
        target.tvDialogTitle = null;
        target.tvDialogMessage = null;
        target.etDialogEmail = null;
        target.rrbDialogRating = null;
        target.rvDialogDailyReward = null;
        target.btDialogPositive = null;
        target.btDialogNegative = null;

        // Removing the listeners stops a late click from reaching a fragment whose view fields are
        // already null.
        positiveView.setOnClickListener(null);
        positiveView = null;
        negativeView.setOnClickListener(null);
        negativeView = null;
    }
}
