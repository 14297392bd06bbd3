package unnamed;

import io.flutter.plugin.common.MethodChannel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.Map;
import java.util.UUID;

/**
 * A handler of the Flutter side's WeChat share calls. The static helpers fill a share request from the
 * call's arguments and hand it to WeChat.
 */
public interface ShareHandler {

    /**
     * Fills the parts every share has from the call's arguments: the scene ("scene": 0 a chat, 1 the
     * Moments timeline, 2 the favourites; a chat when missing or unknown), a fresh transaction id, and
     * the message's title, description, media tag, action and extra text where given.
     */
    static void fillRequest(Map<String, ?> params, SendMessageToWX.Req req, WXMediaMessage message) {
        Object scene = params.get("scene");
        int code = scene instanceof Number ? ((Number) scene).intValue() : 0;
        if (code == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (code == 2) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        req.transaction = UUID.randomUUID().toString().replace("-", "");
        String title = (String) params.get("title");
        if (title != null) {
            message.title = title;
        }
        String description = (String) params.get("description");
        if (description != null) {
            message.description = description;
        }
        message.mediaTagName = (String) params.get("mediaTagName");
        message.messageAction = (String) params.get("messageAction");
        message.messageExt = (String) params.get("messageExt");
    }

    /**
     * Hands the request to WeChat and replies whether it was handed over: false while the app is not
     * registered with WeChat (no API handle).
     */
    static void sendRequest(ShareHandler handler, MethodChannel.Result result, SendMessageToWX.Req req) {
        IWXAPI api = WxApiHolder.api;
        result.success(api != null && api.sendReq(req));
    }
}
