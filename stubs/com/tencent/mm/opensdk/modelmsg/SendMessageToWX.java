// Stand-in for com.tencent.mm.opensdk.modelmsg.SendMessageToWX (WeChat OpenSDK, an AAR Maven can't
// use): only the members the app uses. Req is the share request that carries a WXMediaMessage.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        /** Scenes a message can be shared to: a chat, the Moments timeline, or the favourites. */
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;

        public WXMediaMessage message;
        public int scene;

        public Req() {
        }
    }
}
