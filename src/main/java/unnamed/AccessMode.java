package unnamed;

/**
 * How a device's properties are to be used when a settings source's access check is asked
 * whether that source may serve them (CoroutineTaskLambda2 task 3 asks with Read before it
 * starts a source's read).
 */
public enum AccessMode {
    Read
}
