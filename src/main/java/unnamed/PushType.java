package unnamed;

/**
 * Kinds of push notification, carried in the alarm intent as an int value.
 */
public enum PushType {
    DAY_PUSH(1, "day push");

    private final int value;
    private final String label;

    PushType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /** Unknown values (an intent without the extra gives -1) map to DAY_PUSH. */
    public static PushType fromValue(int value) {
        for (PushType type : values()) {
            if (type.value == value) return type;
        }
        return DAY_PUSH;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
