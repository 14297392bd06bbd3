/*
 * Wraps the media message in a WeChat send request, lets fillRequest fill it from the share
 * target, and passes it with the channel result to sendRequest.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

class WeChatShareCoroutine(val shareService: WeChatSharer, val context: ShareTarget, val mediaMessage: WXMediaMessage, val callback: MethodChannel.Result) {

    suspend operator fun invoke(scope: CoroutineScope4): Unit {
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        WeChatSharer.fillRequest(this.context, req, this.mediaMessage)
        req.message = this.mediaMessage
        WeChatSharer.sendRequest(this.shareService, this.callback, req)
    }
}
