package unnamed;

public final class ServiceConfig {
    public static final TaskDispatcher DEFAULT_POLICY;
    /** The shared default configuration (ServiceConstants.DEFAULT); built after DEFAULT_POLICY. */
    public static final ServiceConfig DEFAULT;
    public final HttpRequest2 policy;

    public ServiceConfig() {
        // Reads of shared static state; the values are not used further.
        Object sharedDefault = HttpRequest2.DEFAULT;
        int defaultValue = ServiceDefaults.VALUE;
        ConfigEntry[] entries = new ConfigEntry[]{SessionState3.INSTANCE, DEFAULT_POLICY};
        this.policy = new HttpRequest2(entries, 25);
    }

    static {
        DEFAULT_POLICY = new TaskDispatcher(12);
        DEFAULT = new ServiceConfig();
    }
}
