package unnamed;

import java.util.function.Supplier;

/**
 * The login and event SDK's process state as the share and config code reads it: whether the SDK is
 * initialized (the same switch as SdkContext.initialized) and the flag ShareIntents writes into the
 * settings store's shared setting.
 */
public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();
    public static final Supplier<Boolean> initialized = SdkContext.initialized;
    /** The value last written to SettingsStore.sharedSetting; null until ShareIntents sets it. */
    public static volatile Boolean sharedFlag;

    private SdkState() {
    }
}
