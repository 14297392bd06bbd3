/*
 * Caches a per-device name and location id as a NamedCode on top of DeviceDataSource. fetchRemote
 * answers from the cache and, on a miss, builds the pair from the device record. persist forwards
 * to updateDeviceInfo, which sends a new name and location id to the remote APIs and writes each
 * into the cache while keeping the other field. mergeChangedFields copies selected non-null fields
 * from the old entry into a candidate.
 */
package unnamed

class DeviceInfoProvider(l: Long?, s: String) : DeviceDataSource<Any?>(l, s) {

    override suspend fun fetchRemote(key: DeviceInfo): NamedCode? {
        val serialNumber = key.serialNumber
        val getE = cacheData(serialNumber)
        // A missing entry and an entry with a null value are both treated as a miss.
        val cachedEntry = getE?.run { this.value as NamedCode? }
        if (cachedEntry == null) {
            val s = ErrorReporter.getSerialNumber(serialNumber)
            // 缓存中没有时，从设备记录中取名称和位置ID
            val optionalSetting = key.record
            if (optionalSetting != null) {
                val t = optionalSetting
                if (t != null)
                    // The record's group becomes the code (CHOSEN: the location id) and its name the name.
                    return NamedCode(t.groupId, t.deviceName)
            }
            // With neither a cached value nor a record, the call fails with IllegalStateException.
            error("$serialNumber(a4x:$s) device info is not prepared yet!")
        }
        return cachedEntry
    }

    override suspend fun persist(key: DeviceInfo, formerCache: Any?) {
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
            val s = ErrorReporter.getSerialNumber(serialNumber)
            val iName = deviceItem.name
            val iCode = deviceItem.code
            val getE = cacheData(serialNumber)
            AppLogger.logLazy { "$serialNumber($s): update device info, old: ${getE?.value}, name: $iName, locId: $iCode" }
            ErrorReporter.checkKickedOut(serialNumber)
            // An A4xException from any call below is passed to recordKickedOut and not rethrown,
            // which skips any cache update still pending.
            try {
                // A null or empty name skips renaming, and a null code skips the location update,
                // so either field can change on its own.
                if (iName != null && iName.isNotEmpty()) {
                    ApiHolder.api.updateDeviceName(s, iName, deviceDetail.region)
                    try {
                        // A failure of this second rename call is only logged, so the cache is
                        // still updated once the first call has succeeded.
                        AccountManager.deviceApi.updateDevice(deviceDetail.record!!.deviceID, RenameRequest(iName), deviceDetail.region ?: "")
                    } catch (e: Exception) {
                        AppLogger.log(6, null, "$serialNumber: update deviceName $iName failed. err: ${e.message}", null)
                    }
                    val entry = cacheData(serialNumber)
                    // Re-reading the cache keeps the current code: an entry (5, "A") renamed to
                    // "B" becomes (5, "B").
                    val code = (entry?.value as NamedCode?)?.code
                    updateNow(serialNumber, NamedCode(code, iName), tag + ".updateDeviceName")
                }
                if (iCode != null) {
                    ApiHolder.api.updateLocationId(s, iCode, deviceDetail.region)
                    val entry = cacheData(serialNumber)
                    // Here the name is kept, and it already reflects a rename made just above: (5,
                    // "B") with new code 7 becomes (7, "B").
                    val name = (entry?.value as NamedCode?)?.name
                    updateNow(serialNumber, NamedCode(iCode, name), tag + ".updateLocId")
                }
            } catch (e: A4xException) {
                ErrorReporter.recordKickedOut(serialNumber, e)
            }
    }


    override fun mergeChangedFields(formerCache: Any?, candidate: Any?): Boolean {
        val f = formerCache as NamedCode
        val c = candidate as NamedCode
        var changed = false
        // The first pair's setter writes the name and the second writes the code. The result is
        // true if at least one selector read a non-null value from the former entry and it was
        // copied into the candidate.
        listOf(
            ConfigPair(FieldSelector(13), { item: Any?, value: Any? -> (item as NamedCode).name = value as String }),
            ConfigPair(FieldSelector(14), { item: Any?, value: Any? -> (item as NamedCode).code = value as Int })
        ).forEach {
            val p = it.left
            val s = it.right
            val value = p.invoke(f)
            // A null from the selector leaves the candidate's field unchanged.
            if (value != null) {
                s.invoke(c, value)
                changed = true
            }
        }
        return changed
    }
}
