package unnamed;

/**
 * Ids of the panel shown when there are no offers, and of its title, message and refresh views.
 */
public class EmptyViewConfig {
    public int getEmptyLayoutId() {
        return 8;
    }

    public int getEmptyTitleTextId() {
        return 9;
    }

    public int getEmptyMessageTextId() {
        return 10;
    }

    public int getRefreshTextId() {
        return 11;
    }
}
