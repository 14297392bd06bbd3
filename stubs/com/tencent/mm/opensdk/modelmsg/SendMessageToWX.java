// Stand-in for com.tencent.mm.opensdk.modelmsg.SendMessageToWX (WeChat OpenSDK, an AAR Maven can't
// use): only the members the app uses. Req is the share request that carries a WXMediaMessage.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;

        public Req() {
        }
    }
}
