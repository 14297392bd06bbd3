package unnamed

import io.ktor.websocket.FrameType

/** A message waiting to be sent on a socket: its bytes (encoded on first use) and its frame type. */
class OutgoingMessage(@JvmField val encoded: Lazy<Any?>, @JvmField val type: FrameType)
