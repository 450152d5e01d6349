package unnamed;

/**
 * One pyramid (card) level: the id shown in the redeem dialog, its cost and its five stage images.
 */
public class PyramidLevel {
    private final int id;
    private final int cost;
    private final int[] imageResIds;

    public PyramidLevel(int id, int cost, int[] imageResIds) {
        this.id = id;
        this.cost = cost;
        this.imageResIds = imageResIds;
    }

    public int getId() {
        return id;
    }

    public int[] getImageResIds() {
        return imageResIds;
    }
}
