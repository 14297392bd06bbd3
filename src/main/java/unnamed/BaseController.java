/*
 * Holds a shared empty String array and an int rotate-right; for example, rotateRight(1, 1) is
 * 0x80000000.
 */
package unnamed;

public abstract class BaseController {
    public static final String[] EMPTY_STRING_ARRAY;

    static {
        EMPTY_STRING_ARRAY = new String[0];
    }

    public static final int rotateRight(final int n, final int n2) {
        return n << 32 - n2 | n >>> n2;
    }
}
