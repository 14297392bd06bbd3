package unnamed

/**
 * The data source of DeviceExpressInstructionDataSource (the first commit names it DataSourceConfig; its
 * body is not in the code): a device's express instruction as GET v1/device/{sn}/expressinstruction
 * answers it (DeviceApi.getDeviceExpressInstruction), held in a ResultHolder, the settings' data class.
 * It is read-only: a submitted holder's value replaces the cached one, and a save fails.
 */
class ExpressInstructionSource(expiryDuration: Long?, tag: String) : DeviceDataSource<ResultHolder>(expiryDuration, tag) {

    override suspend fun fetchRemote(config: DeviceInfo): ResultHolder =
        ResultHolder().also { it.value = AccountManager.deviceApi.getDeviceExpressInstruction(config.serialNumber, config.region) }

    override fun mergeChangedFields(oldData: ResultHolder, newData: ResultHolder): Boolean {
        val value = oldData.value ?: return false
        newData.value = value
        return true
    }

    override suspend fun persist(config: DeviceInfo, data: ResultHolder) = DataSourceErrors.unsupportedWrite(this, config, data)
}
