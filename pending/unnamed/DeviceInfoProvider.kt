package unnamed

class DeviceInfoProvider(l: Long?, s: String) : DeviceDataSource(l, s) {

    /**
     * Serves the cached NamedCode when there is one. On a miss it falls back to the device record
     * for this serial number, and throws IllegalStateException when neither exists.
     */
    override suspend fun fetchRemote(key: DeviceInfo): NamedCode? {
        val serialNumber = key.serialNumber
        val getE = getEntry(serialNumber)
        val cachedEntry = getE?.run { this.value as NamedCode? }
        if (cachedEntry == null) {
            val s = getSerialNumber(serialNumber)
            val c = AppHelper.instance.deviceRecords
            // 缓存中没有时，从设备记录中取名称和位置ID
            val optionalSetting = c.store.find(serialNumber)
            if (optionalSetting != null) {
                val t = optionalSetting.value as DeviceRecord?
                if (t != null)
                    // The record's key becomes the code and its description becomes the name.
                    return NamedCode(t.key, t.description)
            }
            error("$serialNumber(a4x:$s) device info is not prepared yet!")
        }
        return cachedEntry
    }

    /**
     * formerCache must be a non-null NamedCode, or the cast throws. The result is always Unit,
     * because updateDeviceInfo returns nothing.
     */
    override suspend fun persist(key: DeviceInfo, formerCache: Any?): Any? {
        return updateDeviceInfo(
            key, formerCache as NamedCode
        )
    }

    /**
     * 更新设备名称和位置ID
     * @param deviceDetail DeviceInfo 设备
     * @param deviceItem NamedCode 新的名称和位置ID
     */
    suspend fun updateDeviceInfo(deviceDetail: DeviceInfo, deviceItem: NamedCode) {
            val serialNumber = deviceDetail.serialNumber
            val s = getSerialNumber(serialNumber)
            val iName = deviceItem.name
            val iCode = deviceItem.code
            val getE = store.find(serialNumber)
            AppLogger.logLazy { "$serialNumber($s): update device info, old: ${getE?.value}, name: $iName, locId: $iCode" }
            serialNumber.recordKickedOut()
            try {
                // An empty name counts as no change. If the remote rename fails it is only logged,
                // and the cached name still changes. An ApiException from DormancyApi skips the
                // cache update and also the locId step below.
                if (iName != null && iName.isNotEmpty()) {
                    DormancyApi.instance.updateDeviceName(s, iName, deviceDetail.region)
                    try {
                        ServiceLocator.instance.deviceApi.updateDevice(deviceDetail.deviceId, RenameRequest(iName), deviceDetail.region)
                    } catch (e: Exception) {
                        AppLogger.log(6, null, "$serialNumber: update deviceName $iName failed. err: ${e.message}", null)
                    }
                    val entry = getEntry(serialNumber)
                    val code = (entry?.value as NamedCode?)?.code
                    // Keeps the cached code so that only the name changes. The locId step below
                    // keeps the cached name in the same way.
                    updateEntry(serialNumber, NamedCode(code, iName), logTag(this) + ".updateDeviceName")
                }
                if (iCode != null) {
                    DormancyApi.instance.updateLocId(s, iCode, deviceDetail.region)
                    val entry = getEntry(serialNumber)
                    val name = (entry?.value as NamedCode?)?.name
                    updateEntry(serialNumber, NamedCode(iCode, name), logTag(this) + ".updateLocId")
                }
            } catch (e: ApiException) {
                serialNumber.reportFailure(e)
            }
    }


    /**
     * Copies each non-null field of formerCache onto candidate and returns true if any field was
     * copied, even when the values were equal. Example: former(name "A", code null) sets
     * candidate.name to "A" and returns true.
     */
    override fun mergeChangedFields(formerCache: Any?, candidate: Any?): Boolean {
        val f = formerCache as NamedCode
        val c = candidate as NamedCode
        var changed = false
        listOf(
            FieldMapping({ item: NamedCode -> item.name }, { item: NamedCode, value: Any -> item.name = value as String }),
            FieldMapping({ item: NamedCode -> item.code }, { item: NamedCode, value: Any -> item.code = value as Int })
        ).forEach {
            val p = it.left
            val s = it.right
            val value = p.invoke(f)
            if (value != null) {
                s(c, value)
                changed = true
            }
        }
        return changed
    }
}
