/*
 * Builds a WeChat share request from a target and media message, then passes it with the Flutter
 * channel result to WeChatHelper to send.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

internal class WeChatShareTask(
    private val shareHelper: WeChatHelper,
    private val target: ShareTarget,
    private val mediaMessage: WXMediaMessage,
    private val callback: MethodChannel.Result
) {
    suspend fun run() {
        val req = SendMessageToWX.Req()
        WeChatHelper.fillRequest(target, req, mediaMessage)
        // Set after fillRequest, so this media message is what the request carries when sent.
        req.message = mediaMessage
        WeChatHelper.sendRequest(shareHelper, callback, req)
    }
}
