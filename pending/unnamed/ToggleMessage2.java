/*
 * Holds a message with a flag, a label and an extras collection. The static block creates the one
 * shared default instance and passes it to lva.f. j(i) picks what to return from its integer
 * argument.
 */
package unnamed;

public final class ToggleMessage2 extends lva {
    private static final ToggleMessage2 DEFAULT_INSTANCE;
    /**
     * Records which fields have been set. setFlag sets the bit with value 2.
     */
    private int bitField0;
    private boolean flag;
    private gwa extras_ = g2b.z;
    private String label_ = "";

    static {
        ToggleMessage2 defaultInstance = new ToggleMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        lva.f(ToggleMessage2.class, defaultInstance);
    }

    public static ToggleMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(ToggleMessage2 message, boolean flag) {
        message.bitField0 |= 2;
        message.flag = flag;
    }

    @Override
    public final Object j(int i) {
        // The argument is shifted down by one: i=1 gives byte 1, i=3 the l2b, i=4 a new empty
        // message, i=5 a ValueWrapper around the default, and i=6 the default itself. Any other i,
        // including 2, reaches throw null and so raises a NullPointerException.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new ValueWrapper(DEFAULT_INSTANCE);
            }
            return new ToggleMessage2();
        }
        return new l2b(DEFAULT_INSTANCE, "", new Object[]{"", "", ExtraEntry.class, "", ""});
    }
}
