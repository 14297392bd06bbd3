package unnamed

import kotlinx.coroutines.withContext
import unnamed.MessageListResult as ChannelResult

/**
 * The netvue device's sharing-relationship service, on the device's serial number (url); DeviceInfo makes it for
 * a device that is not an a4x one (moved out of the merged SettingsSpiCall, whose other role is a Crashlytics copy).
 * Each call resolves the device for url under its own label, logs, then runs the task on
 * Defaults.DEFAULT_VALUE; disable passes 1, enable 2, delete 0 as RelationshipTask's last
 * argument.
 */
class NetvueRelationshipService : ChannelClient {

    @JvmField
    var url: String? = null

    @Throws(DeviceNotFoundException::class)
    override suspend fun sendMessage(relationship: EventPayload3) {
        val p = DeviceManager.requireDevice(url, "nv.disableRelationship")

        log { "disableRelationship: $relationship, account: $p" }

        withContext(Defaults.DEFAULT_VALUE, RelationshipTask(p, relationship, null, 1))
    }

    override fun getSession(): ChannelSession = ChannelSession(false, true, true)

    @Throws(DeviceNotFoundException::class)
    override suspend fun receiveMessage(relationship: EventPayload3) {
        val p = DeviceManager.requireDevice(url, "nv.enableRelationship")

        log { "enableRelationship: $relationship, account: $p" }

        withContext(Defaults.DEFAULT_VALUE, RelationshipTask(p, relationship, null, 2))
    }

    @Throws(DeviceNotFoundException::class)
    override suspend fun handleFrame(messageId: EventPayload3) {
        val account = DeviceManager.requireDevice(url, "nv.deleteRelationship")

        log { "deleteRelationship: $messageId, account: $account" }

        withContext(Defaults.DEFAULT_VALUE, RelationshipTask(account, messageId, null, 0))
    }

    @Throws(DeviceNotFoundException::class)
    override suspend fun fetchByKey(userName: String) {
        val p = DeviceManager.requireDevice(url, "nv.buildRelationshipByUserName")

        log { "buildRelationshipByUserName: $userName, account: $p" }

        withContext(Defaults.DEFAULT_VALUE, FetchByKeyTask(p, userName, null, 1))
    }

    @Throws(DeviceNotFoundException::class)
    override suspend fun closeChannel(): ChannelResult {
        val p = DeviceManager.requireDevice(url, "nv.listRelationships")

        log { "listRelationships: $p" }

        val identityTopics = withContext(Defaults.DEFAULT_VALUE, NetvueRelationshipListTask(p, null, 13)) as List<RelationshipData>

        // Every mapped entry gets a new DetailModel, and the result carries the fixed session from
        // getSession.
        return ChannelResult(identityTopics.map { RelationshipData -> EventPayload3(RelationshipData.id, RelationshipData.username, RelationshipData.enabled, RelationshipData.nickname, DetailModel()) }, getSession())
    }
}
