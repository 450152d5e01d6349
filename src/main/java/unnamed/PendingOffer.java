package unnamed;

/**
 * An imported offer the user started, waiting for the server to report it done.
 */
public class PendingOffer {
    private final int id;
    private final long clickTimeMs;

    public PendingOffer(int id, long clickTimeMs) {
        this.id = id;
        this.clickTimeMs = clickTimeMs;
    }

    public int getId() {
        return id;
    }

    public long getClickTimeMs() {
        return clickTimeMs;
    }
}
