package unnamed;

import android.content.Context;
import java.io.File;

/**
 * The SDK's configuration: the app's name and customer id, the server endpoints, and the app's
 * directories. There is one, current; AccountManager.configure fills it at engine attach and the
 * endpoints are set when the Flutter side sends them.
 */
public final class SdkConfiguration {
    public static final SdkConfiguration current = new SdkConfiguration();

    public volatile String appName;
    public volatile String ucid;
    public volatile boolean enableLifeCycleListener;
    public volatile String localEndpoint;
    public volatile String localEndpointV2;
    public volatile String localApiEndpointV2;
    /** The central endpoint: the default base of CAPI2 requests. */
    public volatile String centralEndpoint;
    /** The central endpoint v2: the default base of CAPI3 requests. */
    public volatile String centralEndpointV2;
    /** The app's private files directory. */
    public volatile String sandboxFilesPath;
    /** The app's private cache directory. */
    public volatile String sandboxCachePath;
    /** The app's external files directory, or the private one when there is no external storage. */
    public volatile String externalFilesPath;
    /** Where the SDK keeps its files (video cache, shared recordings); the private files directory. */
    public volatile String rootDir;
    /** Where the SDK keeps its caches (downloads, screenshots); the private cache directory. */
    public volatile String cacheRoot;
    /** Where recordings are written: "record" under the external files directory. */
    public volatile String recordDir;
    /** The Agora app id configureSDK gives: the Agora RTC engine of live sessions is created with it. */
    public volatile String agoraRtsaAppId;

    /** Takes the ids from the plugin and the directories from the context. */
    public void apply(SessionIds ids, Context context) {
        this.appName = ids.appName;
        this.ucid = ids.ucid;
        this.enableLifeCycleListener = ids.enableLifeCycleListener;
        File files = context.getFilesDir();
        File cache = context.getCacheDir();
        File external = context.getExternalFilesDir(null);
        this.sandboxFilesPath = files.getAbsolutePath();
        this.sandboxCachePath = cache.getAbsolutePath();
        this.externalFilesPath = (external != null ? external : files).getAbsolutePath();
        this.rootDir = this.sandboxFilesPath;
        this.cacheRoot = this.sandboxCachePath;
        this.recordDir = PathStrings.join(this.externalFilesPath, "record");
    }

    private SdkConfiguration() {
    }
}
