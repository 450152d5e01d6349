package unnamed;

/**
 * The offer wall's view ids and list setup, one shared instance. The ids are fixed small numbers,
 * below the ranges aapt and the framework use, set on the views that OfferWallLayout and
 * OfferAdapter build in code.
 */
public class OfferWallConfig {
    private static final OfferWallConfig INSTANCE = new OfferWallConfig();

    private final ToolbarConfig toolbarConfig = new ToolbarConfig();
    private final FooterConfig footerConfig = new FooterConfig();
    private final ProgressConfig progressConfig = new ProgressConfig();
    private final RecyclerConfig recyclerConfig = new RecyclerConfig();
    private final EmptyViewConfig emptyConfig = new EmptyViewConfig();
    private final DialogConfig dialogConfig = new DialogConfig();
    private final ItemConfig itemConfig = new ItemConfig();

    public static OfferWallConfig getInstance() {
        return INSTANCE;
    }

    public ToolbarConfig getToolbarConfig() {
        return toolbarConfig;
    }

    public FooterConfig getFooterConfig() {
        return footerConfig;
    }

    public ProgressConfig getProgressConfig() {
        return progressConfig;
    }

    public RecyclerConfig getRecyclerConfig() {
        return recyclerConfig;
    }

    public EmptyViewConfig getEmptyConfig() {
        return emptyConfig;
    }

    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }

    public ItemConfig getItemConfig() {
        return itemConfig;
    }

    public static class FooterConfig {
        public int getFooterTextId() {
            return 5;
        }
    }

    public static class ProgressConfig {
        public int getProgressBarId() {
            return 6;
        }
    }

    /** Theme of the offer dialog. */
    public static class DialogConfig {
        public int getThemeResId() {
            return android.R.style.Theme_Material_Light_Dialog_Alert;
        }
    }

    /** Ids of the text views in each offer row. */
    public static class ItemConfig {
        public int getTitleTextId() {
            return 12;
        }

        public int getDescriptionTextId() {
            return 13;
        }

        public int getRewardTextId() {
            return 14;
        }
    }
}
