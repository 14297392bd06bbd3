package unnamed

import kotlin.coroutines.Continuation

/** A named channel that takes decoded packets: command batches and data payloads. */
abstract class PacketChannel(@JvmField val name: String) {

    abstract fun onCommands(batch: CommandBatch, continuation: Continuation<Any?>): Any?

    abstract fun onData(data: DataPayloads, continuation: Continuation<Any?>): Any?
}
