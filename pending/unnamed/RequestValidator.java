package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestValidator {
    /**
     * Returns null when the device is disabled or overrideFlag is TRUE, when deviceName, modelName
     * or token is empty, or when no cached user id exists. The last two cases also log a warning.
     */
    public static final ResultHolder2 toValidatedRequest(DeviceInfo4 deviceInfo) {
        deviceInfo.getClass();
        // A null or FALSE overrideFlag does not block.
        if (!deviceInfo.enabled || Intrinsics.areEqual(deviceInfo.overrideFlag, Boolean.TRUE)) {
            return null;
        }
        String string = deviceInfo.deviceName;
        String string2 = deviceInfo.modelName;
        int n = deviceInfo.channel;
        String string3 = deviceInfo.token;
        if (string.length() == 0 || string2.length() == 0 || string3.length() == 0) {
            AppHelper.warnLazy(new LogMessageSupplier(deviceInfo, string, string2));
            return null;
        }
        UserSummary userInfo = ((UserInfoStore)AccountManager.getShared().getStore()).getCachedUserInfo();
        Integer userId = userInfo != null ? userInfo.userId : null;
        if (userId == null) {
            AppHelper.warnLazy(new DeferredAction(deviceInfo, 26));
            return null;
        }
        String string4 = deviceInfo.deviceId;
        int n2 = deviceInfo.expectedId;
        // A mismatch still yields a result. The flag is true only when the cached user id equals
        // expectedId.
        boolean bl = userId.intValue() == n2;
        return new ResultHolder2(n, string4, string, string2, string3, bl);
    }
}
