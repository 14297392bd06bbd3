/*
 * Builds a file-share message for the WeChat SDK from a parameter map, writes the resolved bytes
 * to a cache file and sends the request through ShareHandler. share picks a media source from the
 * "schema" entry of the nested "source" map and resolves it to a ByteArray. It then writes that
 * file either to the external cache with a raw path or to the internal cache with a path passed
 * through ShareHandler.resolvePath, depending on whether wxAppSupportAPI is below a fixed
 * threshold. owner must also be a ContextBoundProvider, since its callback and context are read by
 * cast.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import java.util.UUID

class WeChatFileShare(
    private val params: SharedParams,
    private val owner: ShareHandler,
    private val channel: MethodChannel.Result,
) {
    suspend fun share() {
        val mediaObject = WXFileObject()
        val message = WXMediaMessage()
        message.mediaObject = mediaObject
        message.description = params["description"] as String?

        val sourceMap = (params["source"] ?: emptyMap<String, Any>()) as Map<String, Any?>
        val callback = (owner as ContextBoundProvider).callback
        val suffix = (sourceMap["suffix"] as String?) ?: ".jpeg"
        val source = (sourceMap["source"] as? String) ?: ""
        val type = sourceMap["schema"] as? Int ?: 0

        // Schema picks how source is read: 0 and any unknown value treat it as text, 1 passes it
        // through the owner's callback first, 2 opens it as a File, and 3 expects the raw entry to
        // be a ByteArray, using an empty array otherwise; schema 7, for example, takes the same
        // branch as 0.
        val sourceData = when (type) {
            0 -> TextMediaSource(source, suffix, 3)
            1 -> FirebaseInstallationsTokenProvider(callback.invoke(source), suffix)
            2 -> FileMediaSource(6, File(source), suffix, false)
            3 -> BytesMediaSource((sourceMap["source"] as? ByteArray) ?: ByteArray(0), suffix)
            else -> TextMediaSource(source, suffix, 3)
        }

        val value = sourceData.resolve() as ByteArray
        val api: IWXAPI? = WxApiHolder.api
        val ctx = (owner as ContextBoundProvider).context
        // A null api counts as 0, so the first branch is taken when no API object is held.
        if ((0 + (api?.wxAppSupportAPI ?: 0)) < 654314752) {
            val ext = sourceData.label
            // If externalCacheDir is null, dir stays null and so does filePath; a random UUID name
            // keeps repeated shares from overwriting each other.
            val dir = ctx.externalCacheDir?.let {
                val separator = File.separator
                val folder = File(it.absolutePath + separator + "fluwxSharedData")
                if (!folder.exists()) folder.mkdirs()
                val file = File(folder.absolutePath + separator + UUID.randomUUID() + ext)
                withContext(Dispatchers.IO, CacheFileWriteTask(file, value, null, 5) as suspend CoroutineScope.() -> Any?) as File?
            }
            mediaObject.filePath = dir?.absolutePath
        } else {
            val ext = sourceData.label
            val dir = ctx.cacheDir?.let {
                val separator = File.separator
                val folder = File(it.absolutePath + separator + "fluwxSharedData")
                if (!folder.exists()) folder.mkdirs()
                val file = File(folder.absolutePath + separator + UUID.randomUUID() + ext)
                withContext(Dispatchers.IO, CacheFileWriteTask(file, value, null, 5) as suspend CoroutineScope.() -> Any?) as File?
            }
            mediaObject.setFilePath(ShareHandler.resolvePath(owner, dir))
        }

        val req = SendMessageToWX.Req()
        // Fields from params are filled in first, then the message is attached and the request is
        // sent with channel for the result.
        ShareHandler.fillRequest(params, req, message)
        req.message = message
        ShareHandler.sendRequest(owner, channel, req)
    }
}
