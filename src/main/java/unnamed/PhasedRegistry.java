package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/** The modules that the SDK plugin has begun, in order, and the lock that guards beginning and ending them. */
public final class PhasedRegistry {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final LinkedHashSet<Phased> modules = new LinkedHashSet<>();
}
