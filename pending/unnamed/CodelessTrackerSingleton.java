package unnamed;

/**
 * The shared CodelessActivityTracker (the Facebook SDK's codeless matcher singleton, in that SDK's
 * crash-shield pattern), moved out of AppHelper, where it stood as one of that merged class's
 * roles. It stays pending with CodelessActivityTracker.
 */
public final class CodelessTrackerSingleton {
    private CodelessTrackerSingleton() {
    }

    // Lazily creates the shared CodelessActivityTracker; access failures are reported instead of thrown.
    public static synchronized CodelessActivityTracker getInstance() {
        // Once CodelessActivityTracker is in the failed set, every access is skipped. The instance then stays
        // null and getClass below throws NullPointerException.
        boolean failed = CrashReporter.failed.contains(CodelessActivityTracker.class);
        CodelessActivityTracker instance = null;
        CodelessActivityTracker pending;
        if (!failed) {
            try {
                pending = CodelessActivityTracker.defaultInstance;
            } catch (Throwable error) {
                CrashReporter.report(CodelessActivityTracker.class, error);
                pending = null;
            }
        } else {
            pending = null;
        }
        if (pending == null) {
            // Created only when no pending instance exists. Synchronization keeps concurrent
            // callers of this method from each creating one.
            CodelessActivityTracker created = new CodelessActivityTracker(0);
            if (!CrashReporter.failed.contains(CodelessActivityTracker.class)) {
                try {
                    CodelessActivityTracker.defaultInstance = created;
                } catch (Throwable error) {
                    CrashReporter.report(CodelessActivityTracker.class, error);
                }
            }
        }
        // The field is re-read so the caller gets whatever it actually holds after the store.
        if (!CrashReporter.failed.contains(CodelessActivityTracker.class)) {
            try {
                instance = CodelessActivityTracker.defaultInstance;
            } catch (Throwable error) {
                CrashReporter.report(CodelessActivityTracker.class, error);
            }
        }
        instance.getClass();
        return instance;
    }
}
