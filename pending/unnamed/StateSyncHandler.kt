package unnamed

// Data source backed by the device's remote settings limit.
class StateSyncHandler(id: Long?, name: String?) : DeviceDataSource(id, name) {
    override suspend fun fetchRemote(device: DeviceInfo): Any? {
        val response = AccountManager.deviceApi.getDeviceRemoteSettingsLimit(device.serialNumber, device.model)
        // The limit is null when the response has no settings.
        return DeviceData(RemoteLimitState(response.settings?.limit))
    }

    // Copies every non-null field of current onto incoming; returns whether any field was copied.
    override fun mergeChangedFields(current: Any?, incoming: Any?): Boolean {
        // Both arguments must be DeviceData; anything else throws ClassCastException.
        val currentData = current as DeviceData
        val incomingData = incoming as DeviceData
        val copiers = ArrayList<FieldCopier>()
        copiers.add(FieldCopier(ProtoFieldGetter(27), ProtoFieldSetter(28)))
        // A null value never sets changed on its own, and once changed is true a later null leaves
        // it true.
        var changed = false
        for (copier in copiers) {
            val value = copier.getter(currentData)
            if (value != null) {
                copier.setter(incomingData, value)
            } else if (!changed) {
                continue
            }
            changed = true
        }
        return changed
    }

    // unsupportedPersist never returns.
    override fun persist(device: DeviceInfo, decoded: Any?, t: Callback): Any? {
        DataSourceErrors.unsupportedWrite(this, device, decoded as DeviceData)
    }
}
