package unnamed

import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType

/** ktor websocket frames built from bytes and a frame type. */
object Frames {
    @JvmStatic
    fun of(data: ByteArray, type: FrameType): Frame = Frame.byType(true, type, data, false, false, false)
}
