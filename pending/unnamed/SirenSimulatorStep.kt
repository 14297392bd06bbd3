package unnamed

class SirenSimulatorStep internal constructor(
    id: Long?,
    key: String?,
) : DeviceDataSource<ShadowConfig>(id, key) {
    override suspend fun fetchRemote(device: DeviceInfo?): ShadowConfig? {
        val serialNumber = device!!.serialNumber
        checkSerialNumber(serialNumber)
        return ShadowConfig(serialNumber, 4)
    }

    /**
     * Returns true if any reader gives a non-null value from o1, which is written into o2; both
     * pairs always run.
     */
    override fun mergeChangedFields(o1: ShadowConfig?, o2: ShadowConfig?): Boolean {
        return arrayListOf(
            ConfigPair(ConfigReader(17), ConfigWriter(3)),
            ConfigPair(ConfigReader(18), ConfigWriter(4)),
        ).fold(false) { acc, pair ->
            pair.left.invoke(o1)?.let {
                pair.right.invoke(o2, it)
                true
            } ?: acc
        }
    }

    override suspend fun persist(originDevice: DeviceInfo?, ds: ShadowConfig?) {
        val loaded = ds!!
        val serialNumber = originDevice!!.serialNumber
        val checkedSerialNumber = checkSerialNumber(serialNumber)
        val source = loadData(originDevice)!!
        // Fields are copied and written only when serial numbers match; a mismatch is only logged.
        if (source.serialNumber == loaded.serialNumber) {
            source.configuration = loaded.configuration
            source.changeWindow = loaded.changeWindow
            writeLocked(serialNumber, source, "A4xDeviceSirenSimulator")
        } else {
            AppHelper.debugLazy(ConfigLogMessage(loaded, serialNumber, checkedSerialNumber, 2))
        }
    }
}
