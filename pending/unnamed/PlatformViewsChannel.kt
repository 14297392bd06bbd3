package unnamed

import io.flutter.plugin.common.BinaryMessenger

/**
 * Opens the "flutter/platform_views" method channel, answered by a dispatching handler, and keeps
 * the channel in [first].
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class PlatformViewsChannel {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(messenger: BinaryMessenger) {
        val handler = DispatchingHandler(this, 17)
        val channel = PlatformChannel(messenger, "flutter/platform_views", MethodCodecs.STANDARD, null, 13)
        this.first = channel
        channel.setHandler(handler)
    }
}
