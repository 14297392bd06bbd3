/*
 * Holds a shared BufferPool built with 17; the static block reads StaticDefaults.value, which
 * initialises that class.
 */
package unnamed;

public abstract class MediaConstants {
    public static final BufferPool BUFFER_POOL = new BufferPool(17);

    static {
        int value = StaticDefaults.value;
    }
}
