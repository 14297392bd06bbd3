package unnamed;

/**
 * The identity the SDK is configured with at engine attach: the app's name and its customer id (ucid),
 * and whether the SDK follows the activity lifecycle. Filled by SdkPlugin and handed to AccountManager.configure.
 */
public final class SessionIds {
    public boolean enableLifeCycleListener;
    public String appName;
    public String ucid;
}
