/*
 * Holds one progress entry: id, level and maxValue are fixed at construction, while progress and
 * enabled can be changed through setters.
 */
package unnamed;

public class GameProgress {
    private int id, level, maxValue;
    private float progress;
    private boolean enabled;

    /**
     * Argument order: progress comes before level, and maxValue comes last.
     */
    public GameProgress(int id, float progress, int level, boolean enabled, int maxValue) {
        this.id = id;
        this.progress = progress;
        this.level = level;
        this.enabled = enabled;
        this.maxValue = maxValue;
    }

    public int getId() {
        return id;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
