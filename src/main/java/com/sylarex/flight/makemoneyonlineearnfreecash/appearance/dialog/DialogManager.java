/*
 * A dialog fragment whose content, buttons and behaviour are all set through its arguments Bundle.
 * Builder gathers the options and build() passes them to create(), which packs them under string
 * keys. onViewCreated reads the keys back, shows the optional views (card cost, message, email
 * field, rating bar, daily-reward grid) and sets button visibility and text. The companion binding
 * class routes button clicks to the click handlers, which report the request code and any extra
 * bundle to the listener found in onAttach and then dismiss if auto-dismiss is on. Clicks rely on
 * onViewCreated having restored requestCode and autoDismiss from the arguments.
 */
package com.sylarex.flight.makemoneyonlineearnfreecash.appearance.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylarex.flight.makemoneyonlineearnfreecash.appearance.adapter.DailyRvAdapter;
import com.evbetra.foffr.fclikj.R;
import com.willy.ratingbar.RotationRatingBar;

import unnamed.BaseDialogFragment;
import unnamed.Prefs;
import unnamed.OfferManager;
import unnamed.RatingBar;

public class DialogManager extends BaseDialogFragment {

    @BindView(R.id.clDialogCardContainer)
    ConstraintLayout clDialogCardContainer;
    @BindView(R.id.tvDialogCardCost)
    TextView tvDialogCardCost;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogMessage)
    TextView tvDialogMessage;
    @BindView(R.id.etDialogEmail)
    EditText etDialogEmail;
    @BindView(R.id.rrbDialogRating)
    RotationRatingBar rrbDialogRating;
    @BindView(R.id.rvDialogDailyReward)
    RecyclerView rvDialogDailyReward;
    @BindView(R.id.btDialogPositive)
    TextView btDialogPositive;
    @BindView(R.id.btDialogNegative)
    TextView btDialogNegative;

    /**
     * Restored from the arguments in onViewCreated; 0 means the click handlers call no listener.
     */
    private int requestCode;
    /**
     * When true, either button dismisses the dialog after its own handling.
     */
    private boolean autoDismiss;
    /**
     * Set in onAttach from the parent fragment or the activity; stays null if neither implements
     * the interface, and then clicks only dismiss.
     */
    private DialogManager.DialogActionListener listener;

    /**
     * Every option goes into the arguments Bundle rather than into fields, because Fragment keeps
     * its arguments when the framework recreates it and onViewCreated can rebuild the dialog from
     * them.
     */
    private static DialogManager create(String title, String message,
                                        String positiveActionText, String negativeActionText,
                                        boolean editTextVisible, boolean ratingVisible, boolean rvVisible,
                                        boolean positiveActionVisible, boolean negativeActionVisible,
                                        boolean autoDismiss, Bundle additionalBundle, int requestCode) {
        DialogManager dialogManager = new DialogManager();

        Bundle dialogBundle = new Bundle();
        dialogBundle.putString("TITLE", title);
        dialogBundle.putString("MESSAGE", message);
        dialogBundle.putString("ACTION_POSITIVE", positiveActionText);
        dialogBundle.putString("ACTION_NEGATIVE", negativeActionText);
        dialogBundle.putBoolean("VISIBILITY_ACTION_EDIT_TEXT", editTextVisible);
        dialogBundle.putBoolean("VISIBILITY_ACTION_RATING", ratingVisible);
        dialogBundle.putBoolean("VISIBILITY_ACTION_RECYCLER", rvVisible);
        dialogBundle.putBoolean("VISIBILITY_ACTION_POSITIVE", positiveActionVisible);
        dialogBundle.putBoolean("VISIBILITY_ACTION_NEGATIVE", negativeActionVisible);
        dialogBundle.putBoolean("AUTO_DISMISS", autoDismiss);
        dialogBundle.putInt("REQUEST_CODE", requestCode);
        // The extra bundle is stored only when given; the click handlers then get null from
        // getBundle and pass null on to the listener.
        if (additionalBundle != null) dialogBundle.putBundle("ADDITIONAL_BUNDLE", additionalBundle);

        dialogManager.setArguments(dialogBundle);

        return dialogManager;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle dialogBundle = getArguments();

        // Without arguments nothing is set up, and requestCode and autoDismiss keep their defaults
        // of 0 and false, so neither button notifies a listener or dismisses the dialog.
        if (dialogBundle == null) return;

        String title = dialogBundle.getString("TITLE");
        String message = dialogBundle.getString("MESSAGE");
        String positiveActionText = dialogBundle.getString("ACTION_POSITIVE");
        String negativeActionText = dialogBundle.getString("ACTION_NEGATIVE");

        requestCode = dialogBundle.getInt("REQUEST_CODE");
        autoDismiss = dialogBundle.getBoolean("AUTO_DISMISS");

        boolean editTextVisible = dialogBundle.getBoolean("VISIBILITY_ACTION_EDIT_TEXT");
        boolean ratingVisible = dialogBundle.getBoolean("VISIBILITY_ACTION_RATING");
        boolean recyclerVisible = dialogBundle.getBoolean("VISIBILITY_ACTION_RECYCLER");
        boolean positiveActionVisible = dialogBundle.getBoolean("VISIBILITY_ACTION_POSITIVE");
        boolean negativeActionVisible = dialogBundle.getBoolean("VISIBILITY_ACTION_NEGATIVE");

        // Set up views

        tvDialogTitle.setText(title);

        // Only request code 9000 shows the card cost, which is looked up by the current pyramid
        // level.
        if (requestCode == 9000) {
            // The format string receives the card cost list entry at the index given by the stored
            // pyramid level.
            tvDialogCardCost.setText(getString(R.string.redeem_dialog_card_cost, OfferManager.getCardCosts().get(Prefs.getPyramidLevel())));
            clDialogCardContainer.setVisibility(View.VISIBLE);
        }

        // A null or empty message leaves the message view untouched; it is shown only when there
        // is text.
        if (!TextUtils.isEmpty(message)) {
            tvDialogMessage.setText(message);
            tvDialogMessage.setVisibility(View.VISIBLE);
        }

        if (editTextVisible) {
            // Fills the field with the stored email, so request code 9001 can save it again after
            // the user edits it.
            etDialogEmail.setText(Prefs.getEmail());
            etDialogEmail.setVisibility(View.VISIBLE);
        }

        if (ratingVisible) {
            // Stores 4 before any change, so the preference holds 4 if the user never touches the
            // bar; each later change overwrites it through onRatingChanged.
            Prefs.setRating(4f);
            rrbDialogRating.setOnRatingChangeListener(DialogManager::onRatingChanged);
            rrbDialogRating.setVisibility(View.VISIBLE);
        }

        if (recyclerVisible) {
            final DailyRvAdapter dailyRvAdapter = new DailyRvAdapter();
            dailyRvAdapter.setItems(OfferManager.getDailyRewards());

            // Three columns: the span lookup below gives positions 0 to 5 one column each, filling
            // two rows of three, and gives every later item all three columns, so each gets a
            // full-width row of its own.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position <= 5) ? 1 : 3;
                }
            });

            rvDialogDailyReward.setLayoutManager(gridLayoutManager);
            rvDialogDailyReward.setAdapter(dailyRvAdapter);

            // The grid takes the message's place, so the message is hidden even if the step above
            // showed it.
            tvDialogMessage.setVisibility(View.GONE);
            rvDialogDailyReward.setVisibility(View.VISIBLE);
        }

        btDialogPositive.setVisibility(positiveActionVisible ? View.VISIBLE : View.GONE);
        btDialogNegative.setVisibility(negativeActionVisible ? View.VISIBLE : View.GONE);

        // When only the positive button is visible it gets a fixed size of 150 by 40 dp with zero
        // weight.
        if (!negativeActionVisible) {
            btDialogPositive.setLayoutParams(new LinearLayout.LayoutParams(OfferManager.dpToPx(150), OfferManager.dpToPx(40), 0));
        }

        btDialogPositive.setText(positiveActionText);
        btDialogNegative.setText(negativeActionText);
    }

    /**
     * Rating bar callback that stores each new value; it can be static because it only touches
     * preferences.
     */
    private static void onRatingChanged(RatingBar ratingBar, float rating) {
        Prefs.setRating(rating);
    }

    @OnClick(R.id.btDialogPositive)
    void onPositiveActionClicked() {
        // For request code 9001 the email is checked first, and every failed check returns early,
        // so the listener is not notified and the dialog is not dismissed.
        if (requestCode == 9001) {
            if (!OfferManager.isConnected(requireContext())) {
                // The connection notice is a nested DialogManager with the default request code 0,
                // so its button only dismisses it.
                new DialogManager.Builder()
                        .setTitle(getString(R.string.connection_dialog_title))
                        .setMessage(getString(R.string.connection_dialog_msg))
                        .setPositiveText(getString(R.string.connection_dialog_positive_button))
                        .build()
                        .show(getChildFragmentManager());

                return;
            } else if (etDialogEmail.getText().toString().isEmpty()) {
                Toast.makeText(requireContext(), R.string.setup_toast_email_empty_check, Toast.LENGTH_SHORT).show();
                return;
            } else if (!etDialogEmail.getText().toString().contains("@")) {
                Toast.makeText(requireContext(), R.string.setup_toast_email_format_check, Toast.LENGTH_SHORT).show();
                return;
            } else {
                Prefs.setEmail(etDialogEmail.getText().toString());
            }
        }

        // The extra bundle is read from the arguments at click time and may be null.
        if (requestCode != 0) {
            Bundle arguments = getArguments();
            Bundle additionalBundle = arguments != null ? arguments.getBundle("ADDITIONAL_BUNDLE") : null;
            if (listener != null) listener.onPositiveAction(requestCode, additionalBundle);
        }

        if (autoDismiss) dismiss();
    }

    @OnClick(R.id.btDialogNegative)
    void onNegativeActionClicked() {
        // Same path as the positive button but without any validation.
        if (requestCode != 0) {
            Bundle arguments = getArguments();
            Bundle additionalBundle = arguments != null ? arguments.getBundle("ADDITIONAL_BUNDLE") : null;
            if (listener != null) listener.onNegativeAction(requestCode, additionalBundle);
        }

        if (autoDismiss) dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the activity, so a dialog shown with a fragment's
        // getChildFragmentManager reports to that fragment.
        if (getParentFragment() instanceof DialogManager.DialogActionListener)
            listener = (DialogManager.DialogActionListener) getParentFragment();
        else if (requireActivity() instanceof DialogManager.DialogActionListener)
            listener = (DialogManager.DialogActionListener) getActivity();
    }

    /**
     * Callers tell dialogs apart by the request code they passed to the Builder.
     */
    public interface DialogActionListener {
        void onPositiveAction(int requestCode, Bundle additionalBundle);

        void onNegativeAction(int requestCode, Bundle additionalBundle);
    }

    /**
     * The defaults give one positive button, no extra views, auto-dismiss and request code 0.
     * positiveVisible, autoDismiss and additionalBundle are set only by their initializers, so
     * build() always passes true, true and null for them.
     */
    public static class Builder {
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private Bundle additionalBundle;
        private boolean editTextVisible = false;
        private boolean ratingVisible = false;
        private boolean recyclerVisible = false;
        private boolean positiveVisible = true;
        private boolean negativeVisible = false;
        private boolean autoDismiss = true;
        private int requestCode = 0;

        public DialogManager.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogManager.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogManager.Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogManager.Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogManager.Builder setEditTextVisible(boolean editTextVisible) {
            this.editTextVisible = editTextVisible;
            return this;
        }

        public DialogManager.Builder setRatingVisible(boolean ratingVisible) {
            this.ratingVisible = ratingVisible;
            return this;
        }

        public DialogManager.Builder setRecyclerVisible(boolean recyclerVisible) {
            this.recyclerVisible = recyclerVisible;
            return this;
        }

        public DialogManager.Builder setNegativeVisible(boolean negativeVisible) {
            this.negativeVisible = negativeVisible;
            return this;
        }

        public DialogManager.Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Each call creates a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        public DialogManager build() {
            return DialogManager.create(title, message, positiveText, negativeText, editTextVisible, ratingVisible, recyclerVisible, positiveVisible, negativeVisible, autoDismiss, additionalBundle, requestCode);
        }
    }
}
