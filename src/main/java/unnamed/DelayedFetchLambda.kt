/*
 * Builds the envelope and sends it through IotMqttRouter to the region made from the record's
 * fields. Mode 0 waits with the last flag false and returns Unit; any other mode passes true and
 * returns the reply.
 */
package unnamed

class DelayedFetchLambda(
    private val flow: IotDeviceRecord, private val source: ControlEnvelopeBuilder, private val timeoutMillis: Long,
    private val mode: Int
) {
    suspend fun run(): Any? {
        val vt = source.build()
        if (mode == 0) {
            IotMqttRouter.sendAndAwaitReply(RegionEnum(flow.iotRegion, flow.groupId, flow.isOwner, flow.iotEndpoint), vt, timeoutMillis, false)
            return Unit
        } else {
            return IotMqttRouter.sendAndAwaitReply(RegionEnum(flow.iotRegion, flow.groupId, flow.isOwner, flow.iotEndpoint), vt, timeoutMillis, true)
        }
    }
}
