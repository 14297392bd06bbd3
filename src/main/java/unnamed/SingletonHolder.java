/*
 * Creates two process-wide holders when the class loads: one SingletonHolder whose AtomicReference
 * starts out holding null, and one SecondaryHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {

    public static final SingletonHolder instance;

    public static final SecondaryHolder secondaryInstance;

    static {
        instance = new SingletonHolder();
        secondaryInstance = new SecondaryHolder();
    }

    public final AtomicReference reference;

    public SingletonHolder() {
        this.reference = new AtomicReference();
    }
}
