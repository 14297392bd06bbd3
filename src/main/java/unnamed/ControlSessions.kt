package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/*
 * A device's IoT record (IotDeviceRecord, what DeviceLookup.findIoTDevice gives for a device id) as
 * the session DeviceCloudClient sends its control requests through: the region and group of the
 * MQTT client that publishes them, the request's reply awaited as IotMqttRouter awaits one.
 */

/** The IoT region whose MQTT client serves this device. */
fun IotDeviceRecord.region(): RegionEnum = RegionEnum(iotRegion, groupId, isOwner, iotEndpoint)

/** Publishes the request and returns the device's reply (ReplyTimeoutException when none comes in time). */
suspend fun IotDeviceRecord.send(request: ControlEnvelopeBuilder, timeout: Long): ControlEnvelope? =
    DelayedFetchLambda(this, request, timeout, 1).run() as ControlEnvelope?

/**
 * The request of a device below protocol 101, which takes no token: the same command without one.
 * CHOSEN: the code shows no other legacy form.
 */
fun IotDeviceRecord.legacyRequest(deviceId: String, command: Any): ControlEnvelopeBuilder {
    val (action, data) = DeviceControlRequest.commandOf(command)
    return DeviceControlRequest(deviceId, action, null, data)
}

/**
 * Sends an add-lullaby request and hands each of the device's progress replies to [waiter] (as
 * AddMusicResult) until the device reports a result code of 0 or less; returns the reply channel,
 * already released by then.
 */
suspend fun IotDeviceRecord.observe(request: ControlEnvelopeBuilder, lullaby: AddLullabyRequest, waiter: ConfigBlock): ReceiveChannel<*>? {
    val subscription = ValueBox<Any?>()
    val envelope = request.build()
    handleLullabyResponses(region(), envelope, subscription, envelope.payload, waiter)
    return subscription.value as ReceiveChannel<*>?
}
