// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK, an AAR Maven can't use):
// the base type of the requests the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Set by the app to match WeChat's response to this request. */
    public String transaction;
}
