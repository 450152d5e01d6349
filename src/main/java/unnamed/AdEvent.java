package unnamed;

/**
 * One offer tile on the main screen: its id (9003-9007 picks the ad action), logo and title.
 */
public class AdEvent {
    private final int id;
    private final int logoRes;
    private final int titleRes;

    public AdEvent(int id, int logoRes, int titleRes) {
        this.id = id;
        this.logoRes = logoRes;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public int getTitle() {
        return titleRes;
    }
}
