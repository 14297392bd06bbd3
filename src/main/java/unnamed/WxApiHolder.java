package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The WeChat API handle of the app once it is registered with WeChat; null before, so shares are not sent. */
public final class WxApiHolder {
    public static volatile IWXAPI api;

    private WxApiHolder() {
    }
}
