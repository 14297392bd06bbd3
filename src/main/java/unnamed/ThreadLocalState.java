package unnamed;

/**
 * Per-thread state of metadata emission: how deeply key visits are nested on this thread.
 */
public final class ThreadLocalState {
    /** This thread's state; every thread starts with its own at depth 0. */
    public static final ThreadLocal<ThreadLocalState> current = ThreadLocal.withInitial(ThreadLocalState::new);

    public int depth;
}
