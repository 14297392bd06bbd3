package unnamed

import android.util.Log
import java.nio.ByteBuffer

/**
 * Handler of the "flutter/platform_views" method channel: decodes each call and passes it on.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class PlatformViewsChannel : BinaryHandler {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(messenger: MessengerProvider) {
        val handler = DispatchingHandler(this, 17)
        val channel = PlatformChannel(messenger, "flutter/platform_views", MethodCodecs.STANDARD, null, 13)
        this.first = channel
        channel.setHandler(handler)
    }

    @Throws(Exception::class)
    override fun onMessage(buffer: ByteBuffer, reply: ByteReply) {
        val channel = this.second as PlatformChannel
        val codec = channel.codec as CallCodec
        val call = codec.decodeCall(buffer)
        // The call is decoded outside the try, so a decoding failure reaches the caller. Only a
        // RuntimeException from the handler becomes an error reply.
        try {
            (this.first as CallHandler).onCall(call, ChannelResult(this, reply, 0))
        } catch (e: RuntimeException) {
            Log.e("MethodChannel#" + (channel.name as String), "Failed to handle method call", e)
            reply.send(codec.encodeError(e.message, Log.getStackTraceString(e)))
        }
    }
}
