package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestValidator {
    /**
     * Returns null when the device is disabled or optionalFlag (the A4x mark) is TRUE, when iotRegion,
     * iotEndpoint or region is empty, or when no cached user id exists. The last two cases also log a warning.
     */
    public static final IotDeviceRecord toValidatedRequest(RawDeviceInfo deviceInfo) {
        deviceInfo.getClass();
        // A null or FALSE optionalFlag does not block.
        if (!deviceInfo.enabled || Intrinsics.areEqual(deviceInfo.optionalFlag, Boolean.TRUE)) {
            return null;
        }
        String string = deviceInfo.iotRegion;
        String string2 = deviceInfo.iotEndpoint;
        int n = deviceInfo.groupId;
        String string3 = deviceInfo.region;
        if (string.length() == 0 || string2.length() == 0 || string3.length() == 0) {
            AppHelper.warnLazy(new LogMessageSupplier(deviceInfo, string, string2));
            return null;
        }
        UserSummary userInfo = ((UserInfoStore)AccountManager.getShared().getStore()).getCachedUserInfo();
        Integer userId = userInfo != null ? userInfo.userId : null;
        if (userId == null) {
            AppHelper.warnLazy(new MissingUserMessage(deviceInfo));
            return null;
        }
        String string4 = deviceInfo.serialNumber;
        int n2 = deviceInfo.ownerID;
        // A mismatch still yields a result. The flag is true only when the cached user id equals
        // ownerID.
        boolean bl = userId.intValue() == n2;
        return new IotDeviceRecord(n, string4, string, string2, string3, bl);
    }
}
