package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request for a device bind code of the A4x API (serial name com.netviewtech.sdk.a4x.http.api.A4xQueryDeviceBindCodeRequest),
 * written and read by A4xQueryDeviceBindCodeRequestSerializer. networkName..countryNo are required; absent optional
 * fields take the serializer's defaults (null, codeType 1, empty strings, 0, locationId -1).
 */
public final class A4xQueryDeviceBindCodeRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String networkName;
    public final int width;
    public final int type;
    public final int height;
    public final String deviceLanguage;
    public final String timeZone;
    public final String password;
    public final String bindCode;
    public final String countryNo;
    public final int codeType;
    public final String traceId;
    public final String mcc;
    public final String mcn;
    public final String apn;
    public final int apnv;
    public final int deviceNetType;
    public final int locationId;
    public final String userSn;

    public A4xQueryDeviceBindCodeRequest(String requestId, String language, A4xRequestAppInfo app, String networkName, int width, int type, int height, String deviceLanguage, String timeZone, String password, String bindCode, String countryNo, int codeType, String traceId, String mcc, String mcn, String apn, int apnv, int deviceNetType, int locationId, String userSn) {
        this.requestId = requestId;
        this.language = language;
        this.app = app;
        this.networkName = networkName;
        this.width = width;
        this.type = type;
        this.height = height;
        this.deviceLanguage = deviceLanguage;
        this.timeZone = timeZone;
        this.password = password;
        this.bindCode = bindCode;
        this.countryNo = countryNo;
        this.codeType = codeType;
        this.traceId = traceId;
        this.mcc = mcc;
        this.mcn = mcn;
        this.apn = apn;
        this.apnv = apnv;
        this.deviceNetType = deviceNetType;
        this.locationId = locationId;
        this.userSn = userSn;
    }

    /** Used by A4xQueryDeviceBindCodeRequestSerializer: bit i of seen marks element i of the descriptor as read. */
    public A4xQueryDeviceBindCodeRequest(int seen, String requestId, String language, A4xRequestAppInfo app, String networkName, int width, int type, int height, String deviceLanguage, String timeZone, String password, String bindCode, String countryNo, int codeType, String traceId, String mcc, String mcn, String apn, int apnv, int deviceNetType, int locationId, String userSn) {
        if ((seen & 4088) != 4088) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4088, A4xQueryDeviceBindCodeRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seen & 1) == 0 ? null : requestId;
        this.language = (seen & 2) == 0 ? null : language;
        this.app = (seen & 4) == 0 ? null : app;
        this.networkName = networkName;
        this.width = width;
        this.type = type;
        this.height = height;
        this.deviceLanguage = deviceLanguage;
        this.timeZone = timeZone;
        this.password = password;
        this.bindCode = bindCode;
        this.countryNo = countryNo;
        this.codeType = (seen & 4096) == 0 ? 1 : codeType;
        this.traceId = (seen & 8192) == 0 ? "" : traceId;
        this.mcc = (seen & 16384) == 0 ? "" : mcc;
        this.mcn = (seen & 32768) == 0 ? "" : mcn;
        this.apn = (seen & 65536) == 0 ? "" : apn;
        this.apnv = (seen & 131072) == 0 ? 0 : apnv;
        this.deviceNetType = (seen & 262144) == 0 ? 0 : deviceNetType;
        this.locationId = (seen & 524288) == 0 ? -1 : locationId;
        this.userSn = (seen & 1048576) == 0 ? "" : userSn;
    }

    @Override
    public String toString() {
        return "A4xQueryDeviceBindCodeRequest("
                + "requestId=" + requestId
                + ", language=" + language
                + ", app=" + app
                + ", networkName=" + networkName
                + ", width=" + width
                + ", type=" + type
                + ", height=" + height
                + ", deviceLanguage=" + deviceLanguage
                + ", timeZone=" + timeZone
                + ", password=" + password
                + ", bindCode=" + bindCode
                + ", countryNo=" + countryNo
                + ", codeType=" + codeType
                + ", traceId=" + traceId
                + ", mcc=" + mcc
                + ", mcn=" + mcn
                + ", apn=" + apn
                + ", apnv=" + apnv
                + ", deviceNetType=" + deviceNetType
                + ", locationId=" + locationId
                + ", userSn=" + userSn
                + ")";
    }
}
