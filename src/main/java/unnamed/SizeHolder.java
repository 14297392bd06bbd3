/*
 * Holds an android Size with a state flag. The no-argument form, used by INSTANCE, gives null and
 * 0; passing a Size gives state 1.
 */
package unnamed;

import android.util.Size;

/* Holder for a size and its state */
public final class SizeHolder {
    public static final SizeHolder INSTANCE = new SizeHolder();
    public Size size;
    public int state;

    public SizeHolder() {
        this.size = null;
        this.state = 0;
    }

    public SizeHolder(Size size) {
        this.size = size;
        this.state = 1;
    }
}
