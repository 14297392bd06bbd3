/*
 * Enumerates the four right-angle rotations, each carrying its degree value, and maps a degree
 * value back to one of them.
 */
package unnamed;

public enum Rotation {

    /**
     * 0 degrees.
     */
    ROTATE_0(0),

    /**
     * 90 degrees.
     */
    ROTATE_90(90),

    /**
     * 180 degrees.
     */
    ROTATE_180(180),

    /**
     * 270 degrees.
     */
    ROTATE_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * Converts degrees to Rotation enum.
     */
    public static Rotation fromDegrees(int degrees)
    {
        // Only exact matches count: 90 gives ROTATE_90, while -90 or 450 are not normalized and
        // find no match.
        for (Rotation rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }

        // An unmatched value is logged and null is returned, so callers must handle null.
        ErrorLogHelper.error(StringConcat.concat(degrees, "Invalid rotation degrees specified: "));
        return null;
    }

    /**
     * Gets rotation degrees.
     */
    public int getDegrees()
    {
        return degrees;
    }
}
