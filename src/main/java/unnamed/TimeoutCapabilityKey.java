package unnamed;

import io.ktor.client.plugins.HttpTimeoutCapability;

/** The engine capability key a request's timeout settings are stored under. */
public final class TimeoutCapabilityKey {
    public static final HttpTimeoutCapability a = HttpTimeoutCapability.INSTANCE;

    private TimeoutCapabilityKey() {
    }
}
