package unnamed;

/**
 * A process-wide timestamp: d holds it and c says whether it is set; both are read and written
 * under the lock b.
 */
public final class ProcessTimestamp {
    public static final Object b = new Object();
    public static boolean c;
    public static long d;

    private ProcessTimestamp() {
    }
}
