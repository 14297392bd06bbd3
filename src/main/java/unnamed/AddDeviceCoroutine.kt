/*
 * Builds a DeviceInfo for one device record and registers it, written as a suspend lambda state
 * machine that takes one continuation argument. invoke makes a fresh instance through create and
 * runs invokeSuspend with label 0. That pass reads the record and picks service and relationship
 * clients by product generation. It then builds every property entry, constructs DeviceInfo and
 * posts a creation event before locking ApiCaller.mutex. If the lock suspends, the work so far is
 * parked in the fields, COROUTINE_SUSPENDED is returned, and the resume enters label 1 to reload
 * it. Both paths then store the device in DeviceManager.devices under the lock, mark it added in
 * the status map, add it to the devices set and call DeviceManager.onDeviceAdded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import java.util.HashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.sync.Mutex

/**
 * deviceKey must carry a non-null record, or the first step throws. timing supplies only createdAt
 * for the lifecycle event. devices receives the finished DeviceInfo, and statusMapSource receives
 * an added marker under the record's did. The 1 passed to SuspendLambda is the arity that matches
 * invoke's single continuation parameter.
 */
class AddDeviceCoroutine(
    val deviceKey: DeviceCreation,
    val timing: DeviceListRequest,
    val devices: MutableSet<DeviceInfo>,
    val statusMapSource: HashMap<Any, Any>,
    completion: kotlin.coroutines.Continuation<Any?>
) : SuspendLambda(1, completion), (kotlin.coroutines.Continuation<Any?>) -> Any? {

    /**
     * Is 0 before the first run and 1 once the state has been parked for the mutex. Any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Together with the next four fields, this carries invokeSuspend's locals across the
     * suspension at the lock. They are all written just before label becomes 1, and case 1 reads
     * them back with !!, so suspending before they are set would throw there.
     */
    var device: DeviceInfo? = null
    /**
     * invokeSuspend declares a local of the same name, so it reaches this field only as
     * this.statusMap.
     */
    var statusMap: HashMap<Any, Any>? = null
    var currentKey: DeviceCreation? = null
    /**
     * Holds the same DeviceInfo object as device; case 1 restores it as the value written into
     * DeviceManager.devices.
     */
    var cachedDevice: DeviceInfo? = null
    var mutex: Mutex? = null

    /**
     * Returns a new instance with the same four captured arguments and the given completion, so
     * each run starts at label 0 with empty fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        AddDeviceCoroutine(deviceKey, timing, devices, statusMapSource, completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Starts the fresh copy with Result.success(Unit) so the first getOrThrow passes. The return
     * is either the DeviceInfo or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: kotlin.coroutines.Continuation<Any?>): Any? =
        (create(p1) as AddDeviceCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The result argument is the outcome of the lock wait when resumed, and is Unit on the first
     * call from invoke.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept for the identity check against the lock call's return value.
        val suspended = COROUTINE_SUSPENDED
        // These five locals are assigned in both branches of the when below, so the shared tail
        // after it can use them without null checks.
        val lock: Mutex
        val key: DeviceCreation
        val statusMap: HashMap<Any, Any>
        val info: DeviceInfo
        val cached: DeviceInfo
        when (label) {
            0 -> {
                // Rethrows a failed result handed to the first step; a start through invoke always
                // passes a success.
                result.getOrThrow()
                key = deviceKey
                // A null record throws NullPointerException here, before any event, lock or map
                // write happens.
                val cfg = key.record!!
                val deviceMap = DeviceManager.devicesById
                // Used only as the createdAt value carried by the DeviceLifecycleEvent posted
                // after construction.
                val loadTimeout = timing.createdAt
                // Every timed property entry below gets this same 5000 ms value.
                val defaultTimeoutMs = 5000L
                val deviceId = cfg.did
                // productType decides the service, the motion client and the DeviceChannel built
                // on the next line.
                val productType = DeviceUtils.getDeviceType(cfg)
                // typeConfig is shared by every property entry and by the other helpers below. Its
                // contextId supplies typeId for the later entries.
                val typeConfig = DeviceChannel(deviceId, productType, deviceMap)
                val typeId = typeConfig.contextId
                // A4x reuses DeviceChannel as its service, and both Netvue generations share
                // DeviceCloudClient. Every other product type gets BasicDeviceService.
                val service: DeviceService = when (productType) {
                    DeviceGeneration.A4x -> DeviceChannel(deviceId, deviceMap)
                    // The lambda looks the id up in deviceMap each time it is called, not once
                    // here, and throws DeviceNotFoundException when the id is absent at that
                    // moment.
                    DeviceGeneration.Netvue4thGen, DeviceGeneration.Netvue5thGen -> DeviceCloudClient(deviceId) { id -> deviceMap[id] ?: throw DeviceNotFoundException(id) }
                    else -> BasicDeviceService(deviceId)
                }
                // Throws ClassCastException if the current account store is not an UserInfoStore.
                val authService = AppServices.accountManager.store as UserInfoStore
                // Compared with the record's ownerID below to decide whether the device is shared.
                val internalDeviceId = UserInfoStore.getLoggedInUserId(authService)
                val accessToken = UserInfoStore.accessToken(authService)
                // The access token and this region are both passed to resolveAddress when the
                // Ethernet address is computed.
                val folder = authService.requireUserInfo("No logged in user information found!").region
                // One registry is shared by lockConfig, lockConfig2 and the locks argument of
                // DeviceInfo, so all three work on the same instance.
                val locks = OwnerRegistry()
                // True whenever the record's owner differs from the logged-in user id. For
                // example, a device owned by another account gives true, and one owned by this
                // user gives false.
                val isShared = cfg.ownerID != internalDeviceId
                val isEd = cfg.enabled
                val group = cfg.groupId
                val name = cfg.sortIndex
                val order = cfg.order
                val alarm = cfg.alarm
                // A4x gets a RelationshipState built with deviceId and 1. Every other generation
                // gets a NetvueRelationshipService whose url is set to deviceId.
                val motion: ChannelClient = when (productType) {
                    DeviceGeneration.A4x -> RelationshipState(deviceId, 1)
                    else -> NetvueRelationshipService().apply { url = deviceId }
                }
                val doorbell = ProductState(deviceId)
                val pairTime = cfg.ownerID
                val serial = cfg.serialNumber
                val address = cfg.address
                // The address is resolved once, here, using the token and region read above.
                val ethIp = cfg.resolveAddress(accessToken, folder)
                val ethMac = cfg.ethMacAddress
                val type = cfg.type
                val modelId = cfg.model
                val version = cfg.version
                val latest = cfg.newestFirmware
                val default = cfg.defaultValue
                val deviceName = cfg.deviceName
                val translate = AbilityRequestHandler(typeConfig)
                // Within each property class the trailing integer is distinct. DeviceSetting
                // entries use each of 0 through 29 once, and DeviceStatusValue entries use 0 through
                // 14 once.
                val serialEntry = TextProperty(DevicePropertyKey.DisplaySerialNumber, typeConfig, defaultTimeoutMs, deviceId, 0)
                val localKey = DeviceSetting(DevicePropertyKey.LocalKey, typeConfig, defaultTimeoutMs, deviceId, 9)
                val deviceNameEntry = NameProperty(DevicePropertyKey.Name, typeConfig, defaultTimeoutMs, deviceId)
                // The name entry starts out with the record's deviceName value.
                deviceNameEntry.setInitialValue(cfg.deviceName)
                val onlineEntry = DeviceStatusValue(DevicePropertyKey.Online, typeConfig, defaultTimeoutMs, deviceId, 7)
                val timezoneEntry = TimezoneProperty(DevicePropertyKey.Timezone, typeConfig, defaultTimeoutMs, deviceId)
                // The record timezone is seeded when autoTimezone is false or null; only an exact
                // true skips it.
                if (cfg.autoTimezone != true) {
                    timezoneEntry.setInitialValue(cfg.timezone)
                }
                val doorbellTimeEntry = DeviceSetting(DevicePropertyKey.DoorbellChimeShortcutTime, typeConfig, defaultTimeoutMs, deviceId, 0)
                val doorbellTypeEntry = DeviceSetting(DevicePropertyKey.DoorbellChimeType, typeConfig, defaultTimeoutMs, deviceId, 1)
                // The integers are only unique within one class, so this
                // BabyCryDetectionTimerCache 2 and the DeviceSetting 2 on the next line do not
                // clash.
                val pushEntry = BabyCryDetectionTimerCache(DevicePropertyKey.DoorbellPushEnabled, typeConfig, defaultTimeoutMs, deviceId, 2)
                val unlockedEntry = DeviceSetting(DevicePropertyKey.DoorbellUnlocked, typeConfig, defaultTimeoutMs, deviceId, 2)
                val characterEntry = ParsedValueReader(DevicePropertyKey.VoiceCharacter, typeConfig, defaultTimeoutMs, deviceId)
                val instructionEntry = ExpressInstructionProperty(DevicePropertyKey.ExpressInstruction, typeConfig, defaultTimeoutMs, deviceId)
                val brightnessEntry = DeviceSetting(DevicePropertyKey.FloodlightBrightness, typeConfig, defaultTimeoutMs, deviceId, 5)
                val floodlightOnEntry = DeviceSetting(DevicePropertyKey.FloodlightOn, typeConfig, defaultTimeoutMs, deviceId, 6)
                val timerEntry = DeviceSetting(DevicePropertyKey.FloodlightTimer, typeConfig, defaultTimeoutMs, deviceId, 7)
                // OptionProperty entries use 4, 2, 3, 1 and 0, each once across this block.
                val statusLightEntry = OptionProperty(DevicePropertyKey.StatusLightOn, typeConfig, defaultTimeoutMs, deviceId, 4)
                val scintillationEntry = TypedPropertyAdapter(DevicePropertyKey.WhiteLightScintillation, typeConfig, defaultTimeoutMs, deviceId, 1)
                val fillLightEntry = BabyCryDetectionTimerCache(DevicePropertyKey.FillLight, typeConfig, defaultTimeoutMs, deviceId, 3)
                val cooldownEntry = BabyCryDetectionTimerCache(DevicePropertyKey.MotionCoolDownTime, typeConfig, defaultTimeoutMs, deviceId, 4)
                val minCooldownEntry = IntConverter(DevicePropertyKey.MinMotionCoolDownTime, typeConfig, defaultTimeoutMs, deviceId)
                val humanDetEntry = DeviceSetting(DevicePropertyKey.MotionHumanDetectionOn, typeConfig, defaultTimeoutMs, deviceId, 11)
                val lightFreqEntry = ActivityStateTracker(typeConfig)
                val pirEntry = ModeProperty(DevicePropertyKey.MotionPirOn, typeConfig, defaultTimeoutMs, deviceId, 1)
                val motionPushEntry = BabyCryDetectionTimerCache(DevicePropertyKey.MotionPushEnabled, typeConfig, defaultTimeoutMs, deviceId, 5)
                val filtersEntry = BabyCryDetectionTimerCache(DevicePropertyKey.MotionPushFilters, typeConfig, defaultTimeoutMs, deviceId, 6)
                val useFilterEntry = BabyCryDetectionTimerCache(DevicePropertyKey.MotionPushUseFilter, typeConfig, defaultTimeoutMs, deviceId, 7)
                val sensitivityEntry = ConfigValueAdapter(DevicePropertyKey.MotionSensitivity, typeConfig, defaultTimeoutMs, deviceId, 0)
                // This entry and the next are built from typeConfig and an index alone, with no
                // key, timeout or id. Their 12 and 13 fill those slots in the DeviceSetting
                // sequence.
                val iouEntry = DeviceSetting(typeConfig, 12)
                val staticIouEntry = DeviceSetting(typeConfig, 13)
                val motionBitrateEntry = ModeProperty(DevicePropertyKey.MotionBitrate, typeConfig, defaultTimeoutMs, deviceId, 0)
                val motionEthernetIpEntry = DeviceStatusValue(DevicePropertyKey.EthernetIp, typeConfig, defaultTimeoutMs, deviceId, 2)
                // TextProperty entries use 0 for the display serial, 1 here and 2 for the Wi-Fi
                // MAC address.
                val motionEthernetMacEntry = TextProperty(DevicePropertyKey.EthernetMacAddress, typeConfig, defaultTimeoutMs, deviceId, 1)
                val motionEthernetPortEntry = DeviceSetting(DevicePropertyKey.EthernetPort, typeConfig, defaultTimeoutMs, deviceId, 3)
                val upnpEntry = DeviceSetting(DevicePropertyKey.TranUpnp, typeConfig, defaultTimeoutMs, deviceId, 27)
                val wifiIpEntry = DeviceStatusValue(DevicePropertyKey.WifiIp, typeConfig, defaultTimeoutMs, deviceId, 9)
                val wifiMacEntry = TextProperty(DevicePropertyKey.WifiMacAddress, typeConfig, defaultTimeoutMs, deviceId, 2)
                val wifiNoiseEntry = DeviceStatusValue(DevicePropertyKey.WifiNoiseStrength, typeConfig, defaultTimeoutMs, deviceId, 10)
                val wifiPortEntry = DeviceSetting(DevicePropertyKey.WifiPort, typeConfig, defaultTimeoutMs, deviceId, 29)
                val signalQualityEntry = DeviceStatusValue(DevicePropertyKey.WifiSignalQuality, typeConfig, defaultTimeoutMs, deviceId, 11)
                val signalQualityScoreEntry = DeviceStatusValue(DevicePropertyKey.WifiSignalQualityScore, typeConfig, defaultTimeoutMs, deviceId, 12)
                val signalStrengthEntry = DeviceStatusValue(DevicePropertyKey.WifiSignalStrength, typeConfig, defaultTimeoutMs, deviceId, 13)
                val wifiNameEntry = DeviceStatusValue(DevicePropertyKey.WifiSsid, typeConfig, defaultTimeoutMs, deviceId, 14)
                // This request and the LockStateProperty on the next line both receive the shared
                // locks registry.
                val lockConfig = OtaDetailInfoRequest(typeConfig, locks)
                val lockConfig2 = LockStateProperty(typeConfig, locks)
                val chargingEntry = DeviceStatusValue(DevicePropertyKey.BatteryCharging, typeConfig, defaultTimeoutMs, deviceId, 0)
                val batteryPercentEntry = DeviceStatusValue(DevicePropertyKey.BatteryPercent, typeConfig, defaultTimeoutMs, deviceId, 1)
                val lowBatteryEntry = DeviceSetting(DevicePropertyKey.LowBatteryProtection, typeConfig, defaultTimeoutMs, deviceId, 10)
                val sleepModeEntry = DeviceStatusValue(DevicePropertyKey.SleepModeOn, typeConfig, defaultTimeoutMs, deviceId, 8)
                val sleepTimerEntry = SleepTimerProperty(DevicePropertyKey.SleepTimer, typeConfig, defaultTimeoutMs, deviceId)
                val temperatureEntry = SensorProperty(DevicePropertyKey.Temperature, typeConfig, defaultTimeoutMs, deviceId, 1)
                val humidityEntry = SensorProperty(DevicePropertyKey.Humidity, typeConfig, defaultTimeoutMs, deviceId, 0)
                val fullRecordEntry = DeviceSetting(DevicePropertyKey.FullRecordOn, typeConfig, defaultTimeoutMs, deviceId, 8)
                val serviceInfoEntry = ServiceInfoProperty(DevicePropertyKey.ServiceInfoMap, typeConfig, defaultTimeoutMs, deviceId)
                val smartGuardEntry = DeviceSetting(DevicePropertyKey.SmartGuardOn, typeConfig, defaultTimeoutMs, deviceId, 17)
                val voiceMessageEntry = VoiceMessageProperty(DevicePropertyKey.VoiceMessageResources, typeConfig, defaultTimeoutMs, deviceId)
                val alarmStateEntry = BuzzerDeviceHandler(DevicePropertyKey.SirenAlarmState, typeConfig, defaultTimeoutMs, deviceId)
                val sirenSettingsEntry = OptionProperty(DevicePropertyKey.SirenSettings, typeConfig, defaultTimeoutMs, deviceId, 2)
                val colorEntry = DeviceSetting(DevicePropertyKey.SmartLightColor, typeConfig, defaultTimeoutMs, deviceId, 18)
                val colorTempEntry = DeviceSetting(DevicePropertyKey.SmartLightColorTemperature, typeConfig, defaultTimeoutMs, deviceId, 19)
                val lightOnEntry = DeviceSetting(DevicePropertyKey.SmartLightOn, typeConfig, defaultTimeoutMs, deviceId, 20)
                val countdownEntry = DeviceSetting(DevicePropertyKey.SmartPlugCountDownOn, typeConfig, defaultTimeoutMs, deviceId, 21)
                val countdownTimeEntry = DeviceSetting(DevicePropertyKey.SmartPlugCountDownTime, typeConfig, defaultTimeoutMs, deviceId, 22)
                val plugOnEntry = DeviceSetting(DevicePropertyKey.SmartPlugOn, typeConfig, defaultTimeoutMs, deviceId, 23)
                val plugTimerEntry = DeviceSetting(DevicePropertyKey.SmartPlugTimer, typeConfig, defaultTimeoutMs, deviceId, 24)
                val soundDetectionEntry = DeviceSetting(DevicePropertyKey.SoundDetectionOn, typeConfig, defaultTimeoutMs, deviceId, 25)
                val soundPushEntry = BabyCryDetectionTimerCache(DevicePropertyKey.SoundDetectionPushEnabled, typeConfig, defaultTimeoutMs, deviceId, 10)
                // From this entry through the lens entry, the id argument is typeId, the
                // DeviceChannel contextId, rather than deviceId.
                val sensitivityEntry2 = DeviceSetting(DevicePropertyKey.SoundDetectionSensitivity, typeConfig, defaultTimeoutMs, typeId, 26)
                val volumeEntry = ConfigValueAdapter(DevicePropertyKey.SpeakerVolume, typeConfig, defaultTimeoutMs, typeId, 1)
                val startupEntry = OptionProperty(DevicePropertyKey.StartUpToneEnabled, typeConfig, defaultTimeoutMs, typeId, 3)
                val freeSizeEntry = DeviceStatusValue(DevicePropertyKey.ExternalStorageFreeSize, typeConfig, defaultTimeoutMs, typeId, 3)
                val storageStatusEntry = DeviceStatusValue(DevicePropertyKey.ExternalStorageStatus, typeConfig, defaultTimeoutMs, typeId, 4)
                val totalSizeEntry = DeviceStatusValue(DevicePropertyKey.ExternalStorageTotalSize, typeConfig, defaultTimeoutMs, typeId, 5)
                val usedSizeEntry = DeviceStatusValue(DevicePropertyKey.ExternalStorageUsedSize, typeConfig, defaultTimeoutMs, typeId, 6)
                val rtmpStateEntry = DeviceSetting(DevicePropertyKey.RTMPStreamState, typeConfig, defaultTimeoutMs, typeId, 16)
                val rtmpSettingsEntry = RtmpSettingsProperty(DevicePropertyKey.RTMPStreamSettings, typeConfig, defaultTimeoutMs, typeId)
                val gitShaEntry = DeviceSetting(DevicePropertyKey.FirmwareGitSha, typeConfig, defaultTimeoutMs, typeId, 4)
                val libVersionEntry = FirmwareVersionProperty(DevicePropertyKey.FirmwareLibVersion, typeConfig, defaultTimeoutMs, typeId)
                val clientVersionEntry = DeviceSetting(DevicePropertyKey.ProtocolClientVersion, typeConfig, defaultTimeoutMs, typeId, 14)
                val serverVersionEntry = DeviceSetting(DevicePropertyKey.ProtocolServerVersion, typeConfig, defaultTimeoutMs, typeId, 15)
                val videoModeEntry = ModeProperty(DevicePropertyKey.VideoMode, typeConfig, defaultTimeoutMs, typeId, 2)
                val videoModesEntry = DeviceSetting(DevicePropertyKey.VideoSupportedModes, typeConfig, defaultTimeoutMs, typeId, 28)
                val nightVisionEntry = OptionProperty(DevicePropertyKey.NightVisionMode, typeConfig, defaultTimeoutMs, typeId, 1)
                val nightSwitchEntry = BabyCryDetectionTimerCache(DevicePropertyKey.NightVisionSwitch, typeConfig, defaultTimeoutMs, typeId, 9)
                val nightLightEntry = BabyCryDetectionTimerCache(DevicePropertyKey.NightVisionLightSource, typeConfig, defaultTimeoutMs, typeId, 8)
                val a4xNightEntry = TypedPropertyAdapter(DevicePropertyKey.A4xNightVision, typeConfig, defaultTimeoutMs, typeId, 0)
                val a4xResolutionEntry = RecordDiffCallback(DevicePropertyKey.A4xVideoResolution, typeConfig, defaultTimeoutMs, typeId)
                val videoCodecEntry = VideoCodecProperty(DevicePropertyKey.VideoCodec, typeConfig, defaultTimeoutMs, typeId)
                val mirrorEntry = ConfigValueAdapter(DevicePropertyKey.VideoMirrorMode, typeConfig, defaultTimeoutMs, typeId, 2)
                val lensEntry = OptionProperty(DevicePropertyKey.LensDistortionCorrectionEnabled, typeConfig, defaultTimeoutMs, typeId, 0)
                val lockInfo = BabyCryDetectionTask(typeConfig)
                val babyCryEntry = BabyCryDetectionTimerCache(DevicePropertyKey.BabyCryDetectionPushEnabled, typeConfig, defaultTimeoutMs, typeId, 0)
                // Built from typeConfig alone, unlike the keyed BabyCryDetectionTimerCache entries
                // above.
                val ptzSensorEntry = BabyCryDetectionTimerCache(typeConfig)

                // All arguments are positional, and many share a type (DeviceSetting,
                // DeviceStatusValue, BabyCryDetectionTimerCache). A swapped pair still compiles, so the order
                // must match the DeviceInfo constructor exactly.
                info = DeviceInfo(
                    deviceId,
                    isShared,
                    isEd,
                    group,
                    name,
                    productType,
                    order,
                    service,
                    motion,
                    doorbell,
                    pairTime,
                    serial,
                    address,
                    ethIp,
                    ethMac,
                    type,
                    modelId,
                    version,
                    latest,
                    default,
                    deviceName,
                    translate,
                    serialEntry,
                    localKey,
                    deviceNameEntry,
                    onlineEntry,
                    timezoneEntry,
                    doorbellTimeEntry,
                    doorbellTypeEntry,
                    pushEntry,
                    unlockedEntry,
                    characterEntry,
                    instructionEntry,
                    brightnessEntry,
                    floodlightOnEntry,
                    timerEntry,
                    statusLightEntry,
                    scintillationEntry,
                    fillLightEntry,
                    cooldownEntry,
                    minCooldownEntry,
                    humanDetEntry,
                    lightFreqEntry,
                    pirEntry,
                    motionPushEntry,
                    filtersEntry,
                    useFilterEntry,
                    sensitivityEntry,
                    iouEntry,
                    staticIouEntry,
                    motionBitrateEntry,
                    motionEthernetIpEntry,
                    motionEthernetMacEntry,
                    motionEthernetPortEntry,
                    upnpEntry,
                    wifiIpEntry,
                    wifiMacEntry,
                    wifiNoiseEntry,
                    wifiPortEntry,
                    signalQualityEntry,
                    signalQualityScoreEntry,
                    signalStrengthEntry,
                    wifiNameEntry,
                    lockConfig,
                    lockConfig2,
                    chargingEntry,
                    batteryPercentEntry,
                    lowBatteryEntry,
                    sleepModeEntry,
                    sleepTimerEntry,
                    temperatureEntry,
                    humidityEntry,
                    fullRecordEntry,
                    serviceInfoEntry,
                    smartGuardEntry,
                    voiceMessageEntry,
                    alarmStateEntry,
                    sirenSettingsEntry,
                    colorEntry,
                    colorTempEntry,
                    lightOnEntry,
                    countdownEntry,
                    countdownTimeEntry,
                    plugOnEntry,
                    plugTimerEntry,
                    soundDetectionEntry,
                    soundPushEntry,
                    sensitivityEntry2,
                    volumeEntry,
                    startupEntry,
                    freeSizeEntry,
                    storageStatusEntry,
                    totalSizeEntry,
                    usedSizeEntry,
                    rtmpStateEntry,
                    rtmpSettingsEntry,
                    gitShaEntry,
                    libVersionEntry,
                    clientVersionEntry,
                    serverVersionEntry,
                    videoModeEntry,
                    videoModesEntry,
                    nightVisionEntry,
                    nightSwitchEntry,
                    nightLightEntry,
                    a4xNightEntry,
                    a4xResolutionEntry,
                    videoCodecEntry,
                    mirrorEntry,
                    lensEntry,
                    locks,
                    alarm,
                    lockInfo,
                    babyCryEntry,
                    ptzSensorEntry
                )

                // Posted before the lock is taken, so listeners receive the DeviceInfo before it
                // is stored in DeviceManager.devices. The event pairs createdAt with the current
                // clock reading.
                DeviceEventBus.post(DeviceLifecycleEvent(info, cfg, loadTimeout, AppWallClock.now(true), "DeviceNodeCreated"))
                // This mutex guards the write into DeviceManager.devices below.
                lock = ApiCaller.mutex
                // This and the next five writes park everything the tail needs. label is set to 1
                // before lock is called, so a later resume lands in case 1.
                device = info
                statusMap = statusMapSource
                this.statusMap = statusMap
                currentKey = key
                cachedDevice = info
                mutex = lock
                label = 1

                // Suspends until the shared devices lock is acquired.
                if ((lock::lock as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(null, this) === suspended) {
                    // Returns COROUTINE_SUSPENDED to the caller. When the mutex is granted, the
                    // continuation is resumed and invokeSuspend runs again with label 1.
                    return suspended
                }
                // The lock was taken without suspending, so the value to store is simply info.
                cached = info
            }

            1 -> {
                // Restores the locals parked before suspension; each !! relies on those fields
                // having been set on the label 0 pass.
                lock = mutex!!
                cached = cachedDevice!!
                key = currentKey!!
                statusMap = this.statusMap!!
                info = device!!
                // A failure delivered on resume is rethrown here, before the try block, so it
                // skips both the map write and the unlock.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // This store, keyed by the record's did, is the only step run while the mutex is held.
            DeviceManager.devices[key.did] = cached
        } finally {
            // Runs even if the store throws, so the mutex is released on every path that reaches
            // the try. The null owner matches the null owner used when locking.
            lock.unlock(null)
        }

        // The status marker, the set add and the callback all run after the mutex is released.
        statusMap[key.did] = DeviceManagerEventType.DeviceHasBeenAdded
        // Being a set, devices keeps a single copy if an equal DeviceInfo is already present.
        devices.add(info)
        // Called last, once DeviceManager.devices, the status map and the devices set all hold the
        // new device.
        DeviceManager.onDeviceAdded(info)

        // info and cached refer to the same object on both paths, so this is also the value stored
        // in DeviceManager.devices.
        return info
    }
}
