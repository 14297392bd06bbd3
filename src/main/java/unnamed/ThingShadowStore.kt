/*
 * Reads and writes a device's AWS IoT thing shadow as a Snapshot, as one DeviceDataSource.
 * fetchRemote looks up the device, finds its IoT client in IotStateStore.clients and decodes the
 * GetThingShadow payload. persist sends an UpdateThingShadow request built from the snapshot's
 * desired and reported parts, and decodes the reply the same way. syncToDevice picks the timestamp
 * handed to the base class, and mergeChangedFields copies the changed part from one snapshot into
 * another.
 */
package unnamed

import com.amazonaws.services.iotdata.model.GetThingShadowRequest
import com.amazonaws.services.iotdata.model.UpdateThingShadowRequest
import java.nio.ByteBuffer

class ThingShadowStore(initial: Long?, key: String?) : DeviceDataSource<Any?>(initial, key.orEmpty()) {

    override suspend fun fetchRemote(device: DeviceInfo): Snapshot {
        val thingName = device.id;
        // The device is looked up by id, but the shadow request below uses its serial number as
        // the thing name.
        val iotDevice = DeviceLookup.getDeviceOrThrow(thingName)
        BaseSettings.deviceSync?.prepare(thingName)
        val clientHolder = IotStateStore.clients[IotStateStore.keyFor(iotDevice)];
        val snapshot: Snapshot? = clientHolder?.let {
            val name = iotDevice.serialNumber
            try {
                val client = it.client
                val getThingShadowRequest = GetThingShadowRequest()
                getThingShadowRequest.thingName = name
                val result = client.getThingShadow(getThingShadowRequest)
                // remaining() counts bytes from the buffer's position to its limit, so exactly the
                // unread payload is copied before UTF-8 decoding.
                val remaining = result.payload.remaining()
                val bytes = ByteArray(remaining)
                result.payload.get(bytes, 0, remaining)
                val text = String(bytes, Charsets.UTF_8)
                Snapshot.decode(text)
            } catch (t: Throwable) {
                // Any failure in the request or in decoding becomes CloudException code 7,
                // prefixed with the thing name.
                throw CloudException("[$name] ${t.message}", 7);
            }
        }
        // No registered client leaves snapshot null, which is reported as DeviceNotFoundException.
        return snapshot ?: throw DeviceNotFoundException(thingName, Snapshot::class.simpleName);
    }

    override fun mergeChangedFields(source: Any?, target: Any?): Boolean {
        val from = source as Snapshot;
        val to = target as Snapshot;
        var changed = false
        // With only one pair in the list, the result is true exactly when the source's pair is
        // non-null and has been applied to the target.
        for (pair in listOf<ConfigPair>(ConfigPair({ (it as Snapshot).pair }, ShadowDesiredMerge()))) {
            pair.left.invoke(from)?.let {
                pair.right.invoke(to, it)
                changed = true
            }
        }
        return changed;
    }

    override fun syncToDevice(
        currentTimeMillis: Long,
        data: Any?,
        key: String,
        extra: String
    ) {
        // Casts to Snapshot, throwing ClassCastException for any other type, so the state read
        // below is typed.
        data as Snapshot
        val state = data.state;
        if (state.reported != null && state.desired != null) {
            super.syncToDevice(currentTimeMillis, data, key, extra);
        } else {
            // Without both parts, the stored entry's timestamp plus one is used.
            val entry = multiTasks.getEntryByKey(key)
            // With no stored entry, the timestamp becomes 1. A stored timestamp of 1000 gives
            // 1001.
            super.syncToDevice((entry?.timestamp ?: 0L) + 1L, data, key, extra);
        }
    }

    override suspend fun persist(device: DeviceInfo, value: Any?) {
        val snapshot = value as Snapshot;
        // Local devices send nothing.
        if (!DeviceUtils.isLocal(device)) {
            val iotDevice = DeviceLookup.getDeviceOrThrow(device.id);
            AppHelper.debugLazy { "[${device.id}] update shadow: $snapshot" };
            val reportedBanned = snapshot.state.reported // CHOSEN: written as it is (the filter's field mapper, FieldReader kind 9, is not in the code)
            val desiredBanned = snapshot.state.desired
            // Only a non-null desired part that DeviceUtils does not consider empty leads to a
            // request; otherwise nothing is sent.
            if (desiredBanned != null && !DeviceUtils.isEmpty(desiredBanned)) {
                val newState = SnapshotPair(desiredBanned, reportedBanned, snapshot.state.delta) // the state with both parts replaced (ConfigBlock kind 23 is not in the code)
                val updated = Snapshot(newState, snapshot.metadata);
                // A device with no registered client is skipped without an error.
                val updatedSnapshot = IotStateStore.clients[IotStateStore.keyFor(iotDevice)]?.let {
                    val name = iotDevice.serialNumber
                    try {
                        val client = it.client
                        val updateThingShadowRequest = UpdateThingShadowRequest()
                        updateThingShadowRequest.thingName = name
                        // The updated snapshot is encoded with SnapshotSerializer, and the UTF-8
                        // bytes are wrapped as the request payload.
                        updateThingShadowRequest.payload =
                            ByteBuffer.wrap(
                                Snapshot.codec.encode(
                                        SnapshotSerializer,
                                        updated
                                    ).toByteArray(Charsets.UTF_8)
                            );
                        val updateThingShadowResult = client.updateThingShadow(updateThingShadowRequest)
                        val remaining = updateThingShadowResult.payload.remaining()
                        val bytes = ByteArray(remaining)
                        updateThingShadowResult.payload.get(bytes, 0, remaining)
                        val text = String(bytes, Charsets.UTF_8)
                        Snapshot.decode(text)
                    } catch (t: Throwable) {
                        // Unlike fetchRemote, the message carries no thing-name prefix, and the
                        // code is 8.
                        throw CloudException(t.message, 8)
                    }
                }
            }
        }
    }
}
