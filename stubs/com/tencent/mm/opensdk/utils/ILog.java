// Stand-in for com.tencent.mm.opensdk.utils.ILog (WeChat OpenSDK, an AAR Maven can't use): the logger
// interface an app hands the SDK so the SDK's log lines go to the app's own logging.
package com.tencent.mm.opensdk.utils;

public interface ILog {

    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
