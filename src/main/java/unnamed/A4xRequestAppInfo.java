package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xRequestAppInfo: the app's details sent with each A4x request.
 * AppInfoSerializer reads and writes it: one field per descriptor element, in element order, all required.
 */
public final class A4xRequestAppInfo {
    public final String bundle;
    public final int channelId;
    public final String appBuild;
    public final String appName;
    public final String tenantId;
    public final String countlyId;
    public final long version;
    public final String appType;
    public final String versionName;
    public final String env;
    public final String timeZone;

    /**
     * The form AppInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * All 11 elements are required; a missing one throws MissingFieldException.
     */
    public A4xRequestAppInfo(int seenMask, String bundle, int channelId, String appBuild, String appName, String tenantId, String countlyId, long version, String appType, String versionName, String env, String timeZone) {
        if ((seenMask & 2047) != 2047) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2047, AppInfoSerializer.INSTANCE.getDescriptor());
        }
        this.bundle = bundle;
        this.channelId = channelId;
        this.appBuild = appBuild;
        this.appName = appName;
        this.tenantId = tenantId;
        this.countlyId = countlyId;
        this.version = version;
        this.appType = appType;
        this.versionName = versionName;
        this.env = env;
        this.timeZone = timeZone;
    }
}
