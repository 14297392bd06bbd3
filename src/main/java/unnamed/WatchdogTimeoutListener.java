package unnamed;

/**
 * Told when a watchdog thread (LatchWatchdogThread) times out before its latch is counted down: b() finishes the work the
 * watchdog guards.
 */
public interface WatchdogTimeoutListener {
    void b();
}
