// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (WeChat OpenSDK, an AAR Maven can't use): only the
// members the app uses. The app's WeChat API handle: sends requests to the WeChat app and reports the API
// level the installed WeChat supports.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Sends the request to the WeChat app; true when it was handed over. */
    boolean sendReq(BaseReq req);

    /** The API level of the installed WeChat app, 0 when none is installed. */
    int getWXAppSupportAPI();
}
