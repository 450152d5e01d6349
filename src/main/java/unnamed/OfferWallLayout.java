/*
 * Creates the offer wall's whole view tree in code, with no XML, and returns its root. The ids
 * come from OfferWallConfig, so the activity can find the views by those ids. Text views are made
 * by the shared text helper, which OfferAdapter also uses for its rows.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the offer wall screen in code: a toolbar (close image, title, hint) on top, then the
 * list, the progress bar and the empty panel stacked in one area, and the footer at the bottom.
 * Every view the activity binds gets its id from the config.
 */
public class OfferWallLayout {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    public static ViewGroup create(Context context, DisplayMetrics metrics, OfferWallConfig config) {
        // Base spacing of 16 dp in pixels; the close image, the paddings and the footer's padding
        // are all set from it.
        int padding = Math.round(16 * metrics.density);

        ToolbarConfig toolbarConfig = config.getToolbarConfig();
        LinearLayout toolbar = column(context, toolbarConfig.getToolbarLayoutId(), padding);
        // Opaque ARGB amber background for the toolbar.
        toolbar.setBackgroundColor(0xFFFFC107);
        ImageView close = new ImageView(context);
        close.setId(toolbarConfig.getCloseImageId());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The close image is three paddings square, 48 dp, and sits at the end side of the
        // toolbar.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(padding * 3, padding * 3);
        closeParams.gravity = Gravity.END;
        toolbar.addView(close, closeParams);
        toolbar.addView(text(context, toolbarConfig.getTitleTextId(), 22, null));
        toolbar.addView(text(context, toolbarConfig.getHintTextId(), 14, null));

        // A FrameLayout lays its children on top of one another, so the list, the progress bar and
        // the empty panel share the same area; which one the user sees depends on their
        // visibility.
        FrameLayout content = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setId(config.getRecyclerConfig().getRecyclerViewId());
        content.addView(list, MATCH, MATCH);
        ProgressBar progress = new ProgressBar(context);
        progress.setId(config.getProgressConfig().getProgressBarId());
        // The progress bar keeps its natural size and is centred over the list.
        content.addView(progress, new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER));

        EmptyViewConfig emptyConfig = config.getEmptyConfig();
        LinearLayout empty = column(context, emptyConfig.getEmptyLayoutId(), padding);
        empty.setGravity(Gravity.CENTER_HORIZONTAL);
        empty.addView(text(context, emptyConfig.getEmptyTitleTextId(), 20, "No offers"));
        // The empty panel's texts are fixed here, while the toolbar and footer texts start empty
        // and are filled in later.
        empty.addView(text(context, emptyConfig.getEmptyMessageTextId(), 14,
                "There are no offers right now. Please try again later."));
        TextView refresh = text(context, emptyConfig.getRefreshTextId(), 18, "Refresh");
        refresh.setTextColor(0xFF1976D2);
        // Padding around the refresh text makes the area a user can tap larger than the word
        // itself.
        refresh.setPadding(padding, padding, padding, padding);
        empty.addView(refresh);
        content.addView(empty, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.CENTER));

        // The root has no id and no padding, so the toolbar and the footer reach the screen edges.
        LinearLayout root = column(context, ViewGroup.NO_ID, 0);
        root.addView(toolbar, MATCH, WRAP);
        // A height of 0 with weight 1 gives the content area all the height the toolbar and footer
        // leave over.
        root.addView(content, new LinearLayout.LayoutParams(MATCH, 0, 1));
        TextView footer = text(context, config.getFooterConfig().getFooterTextId(), 12, null);
        // The footer has half the usual padding above and below, for example 16 px at density 2.0.
        footer.setPadding(padding, padding / 2, padding, padding / 2);
        root.addView(footer, MATCH, WRAP);
        return root;
    }

    /**
     * Package-private so OfferAdapter can use it as well; setTextSize(float) takes sp units, and a
     * null text leaves the view empty until it is bound.
     */
    static TextView text(Context context, int id, float sizeSp, CharSequence text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(sizeSp);
        view.setText(text);
        return view;
    }

    /**
     * Vertical LinearLayout with the given id and the same padding on all four sides.
     */
    private static LinearLayout column(Context context, int id, int padding) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }
}
