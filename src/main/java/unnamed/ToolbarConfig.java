package unnamed;

/**
 * Ids of the offer wall's toolbar and of its title, hint and close views.
 */
public class ToolbarConfig {
    public int getToolbarLayoutId() {
        return 1;
    }

    public int getTitleTextId() {
        return 2;
    }

    public int getHintTextId() {
        return 3;
    }

    public int getCloseImageId() {
        return 4;
    }
}
