/*
 * Supplies ShadowConfig values for a device through the DeviceDataSource hooks. fetchRemote builds
 * a config from the device's serial number, and mergeChangedFields copies two fields between
 * configs. persist writes a config back only when its name matches the one already loaded for the
 * device.
 */
package unnamed

class SirenSimulatorStep internal constructor(
    id: Long?,
    key: String?,
) : DeviceDataSource<ShadowConfig>(id, key.orEmpty()) {
    override suspend fun fetchRemote(device: DeviceInfo): ShadowConfig {
        val serialNumber = device.serialNumber
        ErrorReporter.getSerialNumber(serialNumber)
        return ShadowConfig(serialNumber, 4)
    }

    override fun mergeChangedFields(o1: ShadowConfig, o2: ShadowConfig): Boolean {
        return arrayListOf(
            ConfigPair(FieldSelector(17)) { c, v -> (c as ShadowConfig).timeoutMillis = v as Long },
            ConfigPair(FieldSelector(18)) { c, v -> (c as ShadowConfig).enabled = v as Boolean },
        ).fold(false) { acc, pair ->
            pair.left.invoke(o1)?.let {
                pair.right.invoke(o2, it)
                true
            } ?: acc
        }
    }

    override suspend fun persist(originDevice: DeviceInfo, ds: ShadowConfig) {
        val loaded = ds
        val serialNumber = originDevice.serialNumber
        val checkedSerialNumber = ErrorReporter.getSerialNumber(serialNumber)
        val source = loadData(originDevice) as ShadowConfig
        // A different name means ds belongs to another config, so nothing is saved and only a
        // debug line is logged.
        if (source.name == loaded.name) {
            source.enabled = loaded.enabled
            source.timeoutMillis = loaded.timeoutMillis
            updateNow(serialNumber, source, "A4xDeviceSirenSimulator")
        } else {
            AppHelper.debugLazy { "$serialNumber(a4x:$checkedSerialNumber): ${loaded.name} is not this device's siren simulator, not saved: $loaded" }
        }
    }
}
