package unnamed;

/**
 * The shared ServiceHub instance (the token manager's singleton, in the crash-shield pattern of the
 * Facebook SDK whose internals ServiceHub copies), moved out of AppHelper, where it stood as one
 * of that merged class's roles. It stays pending with ServiceHub.
 */
public final class ServiceHubSingleton {
    private ServiceHubSingleton() {
    }

    // Lazily creates the shared ServiceHub; access failures are reported instead of thrown.
    public static synchronized ServiceHub getInstance() {
        // Once ServiceHub is in the failed set, every access is skipped. The instance then stays
        // null and getClass below throws NullPointerException.
        boolean failed = CrashReporter.failed.contains(ServiceHub.class);
        ServiceHub instance = null;
        ServiceHub pending;
        if (!failed) {
            try {
                pending = ServiceHub.defaultInstance;
            } catch (Throwable error) {
                CrashReporter.report(ServiceHub.class, error);
                pending = null;
            }
        } else {
            pending = null;
        }
        if (pending == null) {
            // Created only when no pending instance exists. Synchronization keeps concurrent
            // callers of this method from each creating one.
            ServiceHub created = new ServiceHub(0);
            if (!CrashReporter.failed.contains(ServiceHub.class)) {
                try {
                    ServiceHub.defaultInstance = created;
                } catch (Throwable error) {
                    CrashReporter.report(ServiceHub.class, error);
                }
            }
        }
        // The field is re-read so the caller gets whatever it actually holds after the store.
        if (!CrashReporter.failed.contains(ServiceHub.class)) {
            try {
                instance = ServiceHub.defaultInstance;
            } catch (Throwable error) {
                CrashReporter.report(ServiceHub.class, error);
            }
        }
        instance.getClass();
        return instance;
    }
}
