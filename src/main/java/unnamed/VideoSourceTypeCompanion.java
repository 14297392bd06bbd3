package unnamed;

/** Companion of VideoSourceType: finds a kind by its int value. */
public final class VideoSourceTypeCompanion {

    /** The kind whose type is value, or null when no kind has it. */
    public static VideoSourceType fromValue(int value) {
        for (VideoSourceType kind : VideoSourceType.values()) {
            if (kind.type == value) {
                return kind;
            }
        }
        return null;
    }
}
