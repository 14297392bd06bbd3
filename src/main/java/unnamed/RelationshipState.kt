/*
 * Adapts device relationships to the ChannelClient interface, treating label as the device id.
 * Undoing a share, building a relationship by key and listing relationships each resolve the
 * device first. Each then runs its task on the Defaults.DEFAULT_VALUE context. Enabling or
 * disabling a single relationship is logged and rejected.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class RelationshipState(val label: String, val ordinalValue: Int) : ChannelClient {
    override suspend fun sendMessage(payload: EventPayload3): Any? {
        // Disabling one relationship (as NetvueRelationshipService.sendMessage does) has no A4x request.
        AppHelper.errorLazy { "a4x.disableRelationship($label) is not supported: $payload" }
        throw UnsupportedOperationException()
    }

    override fun getSession(): ChannelSession = ChannelSession(true, false, false)

    override suspend fun receiveMessage(payload: EventPayload3): Any? {
        // Enabling one relationship (as NetvueRelationshipService.receiveMessage does) has no A4x request.
        AppHelper.errorLazy { "a4x.enableRelationship($label) is not supported: $payload" }
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * All three constants share ordinalValue 0, so toString prints their label.
         */
        val ENABLED = RelationshipState("ENABLED", 0)
        val DISABLED = RelationshipState("DISABLED", 0)
        val DESTROYED = RelationshipState("DESTROYED", 0)
    }

    override suspend fun handleFrame(payload: EventPayload3) {
        val deviceId = label
        val serial = ErrorReporter.getSerialNumber(deviceId)
        // The device is looked up by id together with a feature tag. Its name goes to
        // UndoShareTask along with the serial and the payload.
        val deviceInfo = DeviceLookup.requireDevice(deviceId, "a4x.deleteRelationship")
        AppHelper.debugLazy(LogMessageSupplier(payload, serial, this, 1))
        withContext(Defaults.DEFAULT_VALUE, UndoShareTask(serial, payload, deviceInfo.deviceName, null) as suspend CoroutineScope.() -> Any?)
    }

    override suspend fun fetchByKey(key: String) {
        val deviceInfo = DeviceLookup.requireDevice(
            serial = label,
            featureRef = "a4x.buildRelationshipByUserName"
        )
        AppHelper.debugLazy(LogMessageSupplier(deviceInfo, key, this, 0))
        withContext(Defaults.DEFAULT_VALUE, FetchByKeyTask(deviceInfo, key, null, 0) as suspend CoroutineScope.() -> Any?)
    }

    override suspend fun closeChannel(): Any {
        val deviceId = label
        val serial = ErrorReporter.getSerialNumber(deviceId)
        val deviceInfo = DeviceLookup.requireDevice(deviceId, "a4x.listRelationships")
        val deviceType = deviceInfo.deviceName
        AppHelper.debugLazy(RelationshipFetchMessage(this, serial))

        val result =
            withContext(Defaults.DEFAULT_VALUE, ListRelationshipsTask(1, null, serial, deviceType) as suspend CoroutineScope.() -> Any?)
                as List<RelationshipEntry>?
        val mapped = result?.mapNotNull { item ->
            if (item.userId != null && item.userName != null) {
                EventPayload3(item.userId, item.userName, true, null, DetailModel())
            } else {
                null
            }
        } ?: emptyList()

        // The result carries the same session flags that getSession returns.
        return MessageListResult(messageList = mapped, session = getSession())
    }

    override fun toString(): String =
        when (ordinalValue) {
            0 -> label
            else -> super.toString()
        }
}
