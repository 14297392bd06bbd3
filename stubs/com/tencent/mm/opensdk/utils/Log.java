// Stand-in for com.tencent.mm.opensdk.utils.Log (WeChat OpenSDK, an AAR Maven can't use): only the
// members the app uses. The SDK's logger, which writes to logcat.
package com.tencent.mm.opensdk.utils;

public final class Log {

    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
