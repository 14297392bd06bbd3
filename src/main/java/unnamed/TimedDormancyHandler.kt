/*
 * Reads and writes a device's timed-dormancy schedule through ApiHolder.api. fetchRemote combines
 * the device's attribute list with its timer list into an EnumValueDescriptor wrapped in a
 * SerializableWrapper. persist hands a new wrapper to updateTimers, which compares its rules with
 * the cached wrapper, deletes the timers of removed rules, creates timers for added rules and may
 * also write the switch attribute. Each remote path resolves the serial number through
 * ErrorReporter and passes A4xException to ErrorReporter.recordKickedOut.
 */
package unnamed

class TimedDormancyHandler(id: Long?, name: String?) :
    DeviceDataSource<Any?>(id, name.orEmpty()) {


    /**
     * Picks one of three cases. A null timer list gives an empty rule group whatever the attribute
     * says. A list with no attribute named timedDormancySwitch goes to groupIntoRules(list, true,
     * false). Otherwise the switch's fields decide the last two arguments.
     */
    override suspend fun fetchRemote(deviceInfo: DeviceInfo): SerializableWrapper {
        val appHelper = AppHelper.ZERO

        var key = deviceInfo.deviceId
        val sn = ErrorReporter.getSerialNumber(key)
        // Runs before any API call, so a device that is already flagged is checked before the
        // network is used.
        ErrorReporter.checkKickedOut(key)
        try {
            val resp = ApiHolder.api.getDeviceAttributes(sn, deviceInfo.region)

            val list: List<A4xDormancyTimerInfo>? = ApiHolder.api.listDormancyTimers(sn, deviceInfo.region)
            // Matches by name only; the attribute's type is checked further down.
            val timedSwitch = resp?.firstOrNull {
                it.name == "timedDormancySwitch"
            }

            val switch = if (list == null) {
                appHelper.info("timedDormancySwitch is null!")
                val group = EnumValueDescriptor(emptyList<ScheduleRule>(), 100, true, false)
                SerializableWrapper().apply {
                    this@apply.config = group
                }
            } else if (timedSwitch == null) {
                appHelper.info("timedDormancySwitch is null!")
                val group = DormancyMapper.groupIntoRules(list, true, false)
                SerializableWrapper().apply {
                    config = group
                }
            } else {
                // An attribute of the wrong type throws IllegalArgumentException, which the
                // A4xException catch below does not handle.
                if (timedSwitch !is SwitchValue) {
                    throw IllegalArgumentException("Invalid timedDormancySwitch: $timedSwitch")
                }
                val allEnabled = timedSwitch.enabled ?: false
                appHelper.info(
                    "isAllEnabled:" + allEnabled + ", supportEnableAll:" + timedSwitch.supportEnableAll
                )
                // For example, supportEnableAll null and enabled null pass true and false;
                // supportEnableAll true and enabled true pass false and true.
                val group = DormancyMapper.groupIntoRules(list, timedSwitch.supportEnableAll != true, allEnabled)
                SerializableWrapper().apply {
                    config = group
                }
            }
            return switch
        } catch (e: A4xException) {
            ErrorReporter.recordKickedOut(key, e)
        }
    }

    /**
     * Each ConfigPair's left reads a value from source and its right writes it into target, and
     * the result is true if any read value is non-null. With the single pair here, the result is
     * true only when FieldSelector(4) yields non-null for source. The casts throw if either
     * argument is not a SerializableWrapper.
     */
    override fun mergeChangedFields(source: Any?, target: Any?): Boolean {
        source as SerializableWrapper
        target as SerializableWrapper
        val pairs = arrayListOf(
            ConfigPair(
                FieldSelector(4),
                { state: Any?, value: Any? -> (state as SerializableWrapper).config = value as EnumValueDescriptor }
            )
        )
        var changed = false
        val pair = pairs.iterator()
        while (pair.hasNext()) {
            val cp = pair.next()
            val value = cp.left.invoke(source)
            if (value != null) {
                cp.right.invoke(target, value)
                changed = true
            }
        }
        return changed

    }

    override suspend fun persist(deviceInfo: DeviceInfo, state: Any?) {
        updateTimers(deviceInfo, state as SerializableWrapper)
    }
    suspend fun updateTimers(deviceInfo: DeviceInfo, newState: SerializableWrapper) {

        var key = deviceInfo.deviceId
        var serialNumber = ErrorReporter.getSerialNumber(key)
        // The cache is looked up by deviceInfo.serialNumber. If nothing is cached, existingRules
        // is empty, so every new rule is created and none is deleted.
        var entity = cacheData(deviceInfo.serialNumber)?.value as SerializableWrapper?
        @Suppress("UNCHECKED_CAST")
        var existingRules: List<ScheduleRule> = entity?.config?.values as List<ScheduleRule>? ?: emptyList<ScheduleRule>()

        @Suppress("UNCHECKED_CAST")
        var rules = newState.config.values as List<ScheduleRule>?
        var newRules: List<ScheduleRule> = rules!!
        // Rules equal under == to some new rule are neither deleted nor recreated, so the diff
        // depends on ScheduleRule equality.
        var unchangedRules = existingRules.filter { rule ->
            newRules.any { existingRule -> existingRule == rule }
        }
        ErrorReporter.checkKickedOut(key)
        var rulesToDelete = existingRules.filterNot {
            unchangedRules.contains(it)
        }
        // 准备要删除的过期定时器ID集合
        var modificationIds = rulesToDelete.map { it.name }

        // 将所有修改ID解析为物理执行的ID集合（去重）
        var allTimerIds = HashSet<Int>()
        // Ids go into a HashSet, so an id shared by several rules is deleted only once, and parts
        // that are not numbers are logged and skipped.
        for (id in modificationIds) {
            for (s in id.split(",")) {
                try {
                    allTimerIds.add(s.toInt())
                } catch (e: Exception) {
                    AppHelper.debugLazy { "$key: timer id '$s' of rule '$id' is not a number, skipped" }
                }
            }
        }
        // 执行物理删除操作
        for (timerId in allTimerIds) {
            try {
                ApiHolder.api.deleteDormancyTimer(serialNumber, timerId, deviceInfo.region)
            } catch (e: A4xException) {
                AppHelper.errorMessage(
                    6,
                    null,
                    "$key delete timer failed. period:$timerId, err: ${Throwables.describe(e)}",
                    null
                )
                ErrorReporter.recordKickedOut(key, e)
            } catch (e: Exception) {
                AppHelper.errorMessage(
                    6,
                    null,
                    "$key delete timer failed. period:$timerId, err: ${Throwables.describe(e)}",
                    null
                );
            }
        }
        // 追加新增的定时器记录
        var rulesToCreate = newRules.filterNot {
            unchangedRules.contains(it)
        }
        for (newRule in rulesToCreate) {
            // 处理跨天逻辑：如果结束时间不晚于开始时间，需要拆分为两个计划
            var isCrossDay =
                newRule.startHour > newRule.endHour || (newRule.startHour == newRule.endHour && newRule.startMinute >= newRule.endMinute);

            // Only rules that repeat, notify and cross midnight become two specs, built with
            // copyWithDefaultTimes; every other rule becomes one spec.
            var timers = if (newRule.repeat && newRule.notify && isCrossDay) {
                listOf(
                    DormancyMapper.toScheduleSpec(ScheduleRule.copyWithDefaultTimes(newRule, 8191)),
                    DormancyMapper.toScheduleSpec(ScheduleRule.copyWithDefaultTimes(newRule, 26623)),
                )
            } else {
                listOf(DormancyMapper.toScheduleSpec(newRule))
            }
            // 提交计划到API
            for (timer in timers) {
                try {
                    ApiHolder.api.createDormancyTimer(serialNumber, timer, deviceInfo.region)
                } catch (e: A4xException) {
                    AppHelper.errorMessage(
                        6,
                        null,
                        "$key create timer failed. record:$newRule, err: ${Throwables.describe(e)}",
                        null
                    )
                    ErrorReporter.recordKickedOut(key, e)
                } catch (e: Exception) {
                    AppHelper.errorMessage(
                        6,
                        null,
                        "$key create timer failed. record:$newRule, err: ${Throwables.describe(e)}",
                        null
                    )
                }
            }
        }

        // The switch attribute is written only when config.deprecated is true, and it takes its
        // value from config.reserved.
        if (newState.config.deprecated) {
            try {
                ApiHolder.api.modifyDeviceAttributes(
                    serialNumber,
                    deviceInfo.region,
                    listOf(
                        SwitchValue(newState.config.reserved)
                    )
                )
            } catch (e: A4xException) {
                AppHelper.errorMessage(
                    6,
                    null,
                    "$key set dormancy switch failed. err: ${Throwables.describe(e)}",
                    null
                )
                ErrorReporter.recordKickedOut(key, e)
            } catch (e: Exception) {
                AppHelper.errorMessage(
                    6,
                    null,
                    "$key set dormancy switch failed. err: ${Throwables.describe(e)}",
                    null
                )
                // Nothing follows this block, so returning here has the same effect as falling
                // through.
                return
            }

        }
    }
}
