package unnamed

/**
 * The small functions BleGattClient hands its write queue (BleWriteQueue) and its log calls. Each
 * keeps the kind number its caller passes.
 */

/** Tells the write queue whether a write without response may go out now (BleWriteQueue.sendCondition). */
class WriteWithoutResponseGate(val kind: Int) : () -> Boolean {
    // Android's GATT stack takes a write without response as soon as the write before it was
    // handed over; the queue already keeps one request in flight at a time, so no further wait.
    override fun invoke(): Boolean = true
}

/** Hears of each request the write queue sent (BleWriteQueue.sentListener) and logs it. */
class BleWriteSentLogger(val kind: Int) : (BleWriteRequest) -> Unit {
    override fun invoke(request: BleWriteRequest) {
        SdkLogger.debugMessage(
            2,
            "Sent ${request.writeType} write of ${request.data.size} bytes to characteristic(${request.characteristic.getName()}).",
            "BleGattClient"
        )
    }
}

/** Formats one byte of a logged write as two hex digits. */
class ByteHexFormatter(val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = String.format("%02X", value.toInt() and 0xFF)
}

/** The log line of a change of the GATT connection state. */
class GattStateMessage(val kind: Int, val connected: Boolean) : () -> String {
    override fun invoke(): String = "GATT connection state changed, connected: $connected"
}
