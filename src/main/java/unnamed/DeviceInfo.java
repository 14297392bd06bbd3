package unnamed;

import java.util.Collections;
import kotlinx.serialization.internal.EnumSerializer;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * One device of the account: its identity and account data from the device list, its service and
 * every property entry (a ThrottledCache each) that keeps one of its settings or states. The same
 * class carries the serial-number lookup result (DeviceInfoBySerialNumber: model, manufacture
 * info, category, lens parameters), which DeviceInfoSerializer reads and writes.
 */
public class DeviceInfo {
    /** Child serializers of the serial-number form; only slot 2 (category) is looked up lazily. */
    public static final Lazy[] $childSerializers = {null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.netviewtech.sdk.device.DeviceCategory", DeviceCategory.values())), null, null, null};

    /** The device id, also read as id. */
    public String id;

    public String deviceId;
    public boolean isShared;
    public Boolean enabled;
    public int group;
    public Object sortIndex;
    public DeviceGeneration generation;
    public Object order;
    public DeviceService service;
    public Object motion;
    public Object doorbell;
    public int ownerId;
    public String serialNumber;
    public Object address;
    public Object ethIp;
    public Object ethMac;
    public Object type;
    public String model;
    public Object version;
    public Object latestVersion;
    public Object defaultValue;
    /** The serial number, as the players (their session id, the serialNumber of their events) and the log tags read it. */
    public String name;
    /** The device's display name (its device-list record's deviceName, or the name written through its Name entry). */
    public String deviceName;
    public Object translator;
    /** The device's cloud region, from its device-list record. */
    public String region;
    /** The region of the device's IoT endpoint (its device-list record's iotRegion), which its IoT client must share. */
    public String iotRegion;
    /** The device's product code, from its device-list record (what the RTC settings' product list names). */
    public String productCode;
    public ThrottledCache serialEntry;
    public ThrottledCache localKey;
    public ThrottledCache deviceNameEntry;
    public ThrottledCache onlineEntry;
    public ThrottledCache timezoneEntry;
    public ThrottledCache doorbellTimeEntry;
    public ThrottledCache doorbellTypeEntry;
    public ThrottledCache pushEntry;
    public ThrottledCache unlockedEntry;
    public ThrottledCache characterEntry;
    public ThrottledCache instructionEntry;
    public ThrottledCache brightnessEntry;
    public ThrottledCache floodlightOnEntry;
    public ThrottledCache timerEntry;
    public ThrottledCache statusLightEntry;
    public ThrottledCache scintillationEntry;
    public ThrottledCache fillLightEntry;
    public ThrottledCache cooldownEntry;
    public ThrottledCache minCooldownEntry;
    public ThrottledCache humanDetEntry;
    public ThrottledCache lightFreqEntry;
    public ThrottledCache pirEntry;
    public ThrottledCache motionPushEntry;
    public ThrottledCache filtersEntry;
    public ThrottledCache useFilterEntry;
    public ThrottledCache sensitivityEntry;
    public ThrottledCache iouEntry;
    public ThrottledCache staticIouEntry;
    public ThrottledCache motionBitrateEntry;
    public ThrottledCache motionEthernetIpEntry;
    public ThrottledCache motionEthernetMacEntry;
    public ThrottledCache motionEthernetPortEntry;
    public ThrottledCache upnpEntry;
    public ThrottledCache wifiIpEntry;
    public ThrottledCache wifiMacEntry;
    public ThrottledCache wifiNoiseEntry;
    public ThrottledCache wifiPortEntry;
    public ThrottledCache signalQualityEntry;
    public ThrottledCache signalQualityScoreEntry;
    public ThrottledCache signalStrengthEntry;
    public ThrottledCache wifiNameEntry;
    public ThrottledCache lockConfig;
    public ThrottledCache lockConfig2;
    public ThrottledCache chargingEntry;
    public ThrottledCache batteryPercentEntry;
    public ThrottledCache lowBatteryEntry;
    public ThrottledCache sleepModeEntry;
    public ThrottledCache sleepTimerEntry;
    public ThrottledCache temperatureEntry;
    public ThrottledCache humidityEntry;
    public ThrottledCache fullRecordEntry;
    public ThrottledCache serviceInfoEntry;
    public ThrottledCache smartGuardEntry;
    public ThrottledCache voiceMessageEntry;
    public ThrottledCache alarmStateEntry;
    public ThrottledCache sirenSettingsEntry;
    public ThrottledCache colorEntry;
    public ThrottledCache colorTempEntry;
    public ThrottledCache lightOnEntry;
    public ThrottledCache countdownEntry;
    public ThrottledCache countdownTimeEntry;
    public ThrottledCache plugOnEntry;
    public ThrottledCache plugTimerEntry;
    public ThrottledCache soundDetectionEntry;
    public ThrottledCache soundPushEntry;
    public ThrottledCache sensitivityEntry2;
    public ThrottledCache volumeEntry;
    public ThrottledCache startupEntry;
    public ThrottledCache freeSizeEntry;
    public ThrottledCache storageStatusEntry;
    public ThrottledCache totalSizeEntry;
    public ThrottledCache usedSizeEntry;
    public ThrottledCache rtmpStateEntry;
    public ThrottledCache rtmpSettingsEntry;
    public ThrottledCache gitShaEntry;
    public ThrottledCache libVersionEntry;
    public ThrottledCache clientVersionEntry;
    public ThrottledCache serverVersionEntry;
    public ThrottledCache videoModeEntry;
    public ThrottledCache videoModesEntry;
    public ThrottledCache nightVisionEntry;
    public ThrottledCache nightSwitchEntry;
    public ThrottledCache nightLightEntry;
    public ThrottledCache a4xNightEntry;
    public ThrottledCache a4xResolutionEntry;
    public ThrottledCache videoCodecEntry;
    public ThrottledCache mirrorEntry;
    public ThrottledCache lensEntry;
    public Object locks;
    public Object alarm;
    public ThrottledCache lockInfo;
    public ThrottledCache babyCryEntry;
    public ThrottledCache ptzSensorEntry;
    /** Serial number, also read as sn and deviceSerial. */
    public String sn;
    public String deviceSerial;
    /** The other id the device may be looked up by (ApiCaller.findDevice): the serial number, or for a device made from a device-list record, that record's numeric device ID. */
    public String findDeviceId;
    /**
     * What the device can do, as its device-list record's ability masks give it (DeviceUtils.parseAbility); null
     * while unknown. The players and sessions reach it here (the code also names it abilityCache, capabilities,
     * status, abilityHolder, abilities and abilityState).
     */
    public DeviceAbility ability;
    /** The device-list record this device was last made or updated from (what getDeviceList lists); null for a lookup result. */
    public RawDeviceInfo record;
    /** The S3 bucket of the device's cloud recordings (the record's motion bucket), which the CVR playback reads. */
    public String bucket;
    /** The device's UPnP mapping for P2P: its address ("ip:port") and password, once the device reports them. */
    public final java.util.concurrent.atomic.AtomicReference<String> upnpAddress = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicReference<String> upnpPassword = new java.util.concurrent.atomic.AtomicReference<>();

    /** Every property entry of the device, in constructor order; read as properties, entries and throttledCaches. */
    public final Set properties = new LinkedHashSet();
    public final Set entries = properties;
    public final Set throttledCaches = properties;
    /** Listeners told about property changes of this device; also read as handlers. */
    public final Set listeners = Collections.synchronizedSet(new LinkedHashSet());
    public final Set handlers = listeners;

    // Serial-number lookup result (element order of DeviceInfoSerializer).
    public DeviceModel modelName;
    public LabeledTimestamp manufactureInfo;
    public DeviceCategory category;
    public boolean isBirdfyDevice;
    public boolean isA4xDevice;
    public LensParams lensParams;

    public DeviceInfo(String deviceId, boolean isShared, Boolean isEd, int group, Object name, DeviceGeneration productType, Object order, DeviceService service, Object motion, Object doorbell, int pairTime, String serial, Object address, Object ethIp, Object ethMac, Object type, String modelId, Object version, Object latest, Object defaultValue, String deviceName, Object translate, ThrottledCache serialEntry, ThrottledCache localKey, ThrottledCache deviceNameEntry, ThrottledCache onlineEntry, ThrottledCache timezoneEntry, ThrottledCache doorbellTimeEntry, ThrottledCache doorbellTypeEntry, ThrottledCache pushEntry, ThrottledCache unlockedEntry, ThrottledCache characterEntry, ThrottledCache instructionEntry, ThrottledCache brightnessEntry, ThrottledCache floodlightOnEntry, ThrottledCache timerEntry, ThrottledCache statusLightEntry, ThrottledCache scintillationEntry, ThrottledCache fillLightEntry, ThrottledCache cooldownEntry, ThrottledCache minCooldownEntry, ThrottledCache humanDetEntry, ThrottledCache lightFreqEntry, ThrottledCache pirEntry, ThrottledCache motionPushEntry, ThrottledCache filtersEntry, ThrottledCache useFilterEntry, ThrottledCache sensitivityEntry, ThrottledCache iouEntry, ThrottledCache staticIouEntry, ThrottledCache motionBitrateEntry, ThrottledCache motionEthernetIpEntry, ThrottledCache motionEthernetMacEntry, ThrottledCache motionEthernetPortEntry, ThrottledCache upnpEntry, ThrottledCache wifiIpEntry, ThrottledCache wifiMacEntry, ThrottledCache wifiNoiseEntry, ThrottledCache wifiPortEntry, ThrottledCache signalQualityEntry, ThrottledCache signalQualityScoreEntry, ThrottledCache signalStrengthEntry, ThrottledCache wifiNameEntry, ThrottledCache lockConfig, ThrottledCache lockConfig2, ThrottledCache chargingEntry, ThrottledCache batteryPercentEntry, ThrottledCache lowBatteryEntry, ThrottledCache sleepModeEntry, ThrottledCache sleepTimerEntry, ThrottledCache temperatureEntry, ThrottledCache humidityEntry, ThrottledCache fullRecordEntry, ThrottledCache serviceInfoEntry, ThrottledCache smartGuardEntry, ThrottledCache voiceMessageEntry, ThrottledCache alarmStateEntry, ThrottledCache sirenSettingsEntry, ThrottledCache colorEntry, ThrottledCache colorTempEntry, ThrottledCache lightOnEntry, ThrottledCache countdownEntry, ThrottledCache countdownTimeEntry, ThrottledCache plugOnEntry, ThrottledCache plugTimerEntry, ThrottledCache soundDetectionEntry, ThrottledCache soundPushEntry, ThrottledCache sensitivityEntry2, ThrottledCache volumeEntry, ThrottledCache startupEntry, ThrottledCache freeSizeEntry, ThrottledCache storageStatusEntry, ThrottledCache totalSizeEntry, ThrottledCache usedSizeEntry, ThrottledCache rtmpStateEntry, ThrottledCache rtmpSettingsEntry, ThrottledCache gitShaEntry, ThrottledCache libVersionEntry, ThrottledCache clientVersionEntry, ThrottledCache serverVersionEntry, ThrottledCache videoModeEntry, ThrottledCache videoModesEntry, ThrottledCache nightVisionEntry, ThrottledCache nightSwitchEntry, ThrottledCache nightLightEntry, ThrottledCache a4xNightEntry, ThrottledCache a4xResolutionEntry, ThrottledCache videoCodecEntry, ThrottledCache mirrorEntry, ThrottledCache lensEntry, Object locks, Object alarm, ThrottledCache lockInfo, ThrottledCache babyCryEntry, ThrottledCache ptzSensorEntry) {
        this.deviceId = deviceId;
        this.isShared = isShared;
        this.enabled = isEd;
        this.group = group;
        this.sortIndex = name;
        this.generation = productType;
        this.order = order;
        this.service = service;
        this.motion = motion;
        this.doorbell = doorbell;
        this.ownerId = pairTime;
        this.serialNumber = serial;
        this.address = address;
        this.ethIp = ethIp;
        this.ethMac = ethMac;
        this.type = type;
        this.model = modelId;
        this.version = version;
        this.latestVersion = latest;
        this.defaultValue = defaultValue;
        this.deviceName = deviceName;
        this.translator = translate;
        this.serialEntry = serialEntry;
        this.localKey = localKey;
        this.deviceNameEntry = deviceNameEntry;
        this.onlineEntry = onlineEntry;
        this.timezoneEntry = timezoneEntry;
        this.doorbellTimeEntry = doorbellTimeEntry;
        this.doorbellTypeEntry = doorbellTypeEntry;
        this.pushEntry = pushEntry;
        this.unlockedEntry = unlockedEntry;
        this.characterEntry = characterEntry;
        this.instructionEntry = instructionEntry;
        this.brightnessEntry = brightnessEntry;
        this.floodlightOnEntry = floodlightOnEntry;
        this.timerEntry = timerEntry;
        this.statusLightEntry = statusLightEntry;
        this.scintillationEntry = scintillationEntry;
        this.fillLightEntry = fillLightEntry;
        this.cooldownEntry = cooldownEntry;
        this.minCooldownEntry = minCooldownEntry;
        this.humanDetEntry = humanDetEntry;
        this.lightFreqEntry = lightFreqEntry;
        this.pirEntry = pirEntry;
        this.motionPushEntry = motionPushEntry;
        this.filtersEntry = filtersEntry;
        this.useFilterEntry = useFilterEntry;
        this.sensitivityEntry = sensitivityEntry;
        this.iouEntry = iouEntry;
        this.staticIouEntry = staticIouEntry;
        this.motionBitrateEntry = motionBitrateEntry;
        this.motionEthernetIpEntry = motionEthernetIpEntry;
        this.motionEthernetMacEntry = motionEthernetMacEntry;
        this.motionEthernetPortEntry = motionEthernetPortEntry;
        this.upnpEntry = upnpEntry;
        this.wifiIpEntry = wifiIpEntry;
        this.wifiMacEntry = wifiMacEntry;
        this.wifiNoiseEntry = wifiNoiseEntry;
        this.wifiPortEntry = wifiPortEntry;
        this.signalQualityEntry = signalQualityEntry;
        this.signalQualityScoreEntry = signalQualityScoreEntry;
        this.signalStrengthEntry = signalStrengthEntry;
        this.wifiNameEntry = wifiNameEntry;
        this.lockConfig = lockConfig;
        this.lockConfig2 = lockConfig2;
        this.chargingEntry = chargingEntry;
        this.batteryPercentEntry = batteryPercentEntry;
        this.lowBatteryEntry = lowBatteryEntry;
        this.sleepModeEntry = sleepModeEntry;
        this.sleepTimerEntry = sleepTimerEntry;
        this.temperatureEntry = temperatureEntry;
        this.humidityEntry = humidityEntry;
        this.fullRecordEntry = fullRecordEntry;
        this.serviceInfoEntry = serviceInfoEntry;
        this.smartGuardEntry = smartGuardEntry;
        this.voiceMessageEntry = voiceMessageEntry;
        this.alarmStateEntry = alarmStateEntry;
        this.sirenSettingsEntry = sirenSettingsEntry;
        this.colorEntry = colorEntry;
        this.colorTempEntry = colorTempEntry;
        this.lightOnEntry = lightOnEntry;
        this.countdownEntry = countdownEntry;
        this.countdownTimeEntry = countdownTimeEntry;
        this.plugOnEntry = plugOnEntry;
        this.plugTimerEntry = plugTimerEntry;
        this.soundDetectionEntry = soundDetectionEntry;
        this.soundPushEntry = soundPushEntry;
        this.sensitivityEntry2 = sensitivityEntry2;
        this.volumeEntry = volumeEntry;
        this.startupEntry = startupEntry;
        this.freeSizeEntry = freeSizeEntry;
        this.storageStatusEntry = storageStatusEntry;
        this.totalSizeEntry = totalSizeEntry;
        this.usedSizeEntry = usedSizeEntry;
        this.rtmpStateEntry = rtmpStateEntry;
        this.rtmpSettingsEntry = rtmpSettingsEntry;
        this.gitShaEntry = gitShaEntry;
        this.libVersionEntry = libVersionEntry;
        this.clientVersionEntry = clientVersionEntry;
        this.serverVersionEntry = serverVersionEntry;
        this.videoModeEntry = videoModeEntry;
        this.videoModesEntry = videoModesEntry;
        this.nightVisionEntry = nightVisionEntry;
        this.nightSwitchEntry = nightSwitchEntry;
        this.nightLightEntry = nightLightEntry;
        this.a4xNightEntry = a4xNightEntry;
        this.a4xResolutionEntry = a4xResolutionEntry;
        this.videoCodecEntry = videoCodecEntry;
        this.mirrorEntry = mirrorEntry;
        this.lensEntry = lensEntry;
        this.locks = locks;
        this.alarm = alarm;
        this.lockInfo = lockInfo;
        this.babyCryEntry = babyCryEntry;
        this.ptzSensorEntry = ptzSensorEntry;
        this.id = deviceId;
        this.sn = serialNumber;
        this.name = serialNumber;
        this.deviceSerial = serialNumber;
        this.findDeviceId = serialNumber;
        // The translator is the device's Ability entry (AbilityRequestHandler), first in key order.
        if (translate instanceof ThrottledCache) {
            addEntry((ThrottledCache) translate);
        }
        addEntry(serialEntry);
        addEntry(localKey);
        addEntry(deviceNameEntry);
        addEntry(onlineEntry);
        addEntry(timezoneEntry);
        addEntry(doorbellTimeEntry);
        addEntry(doorbellTypeEntry);
        addEntry(pushEntry);
        addEntry(unlockedEntry);
        addEntry(characterEntry);
        addEntry(instructionEntry);
        addEntry(brightnessEntry);
        addEntry(floodlightOnEntry);
        addEntry(timerEntry);
        addEntry(statusLightEntry);
        addEntry(scintillationEntry);
        addEntry(fillLightEntry);
        addEntry(cooldownEntry);
        addEntry(minCooldownEntry);
        addEntry(humanDetEntry);
        addEntry(lightFreqEntry);
        addEntry(pirEntry);
        addEntry(motionPushEntry);
        addEntry(filtersEntry);
        addEntry(useFilterEntry);
        addEntry(sensitivityEntry);
        addEntry(iouEntry);
        addEntry(staticIouEntry);
        addEntry(motionBitrateEntry);
        addEntry(motionEthernetIpEntry);
        addEntry(motionEthernetMacEntry);
        addEntry(motionEthernetPortEntry);
        addEntry(upnpEntry);
        addEntry(wifiIpEntry);
        addEntry(wifiMacEntry);
        addEntry(wifiNoiseEntry);
        addEntry(wifiPortEntry);
        addEntry(signalQualityEntry);
        addEntry(signalQualityScoreEntry);
        addEntry(signalStrengthEntry);
        addEntry(wifiNameEntry);
        addEntry(lockConfig);
        addEntry(lockConfig2);
        addEntry(chargingEntry);
        addEntry(batteryPercentEntry);
        addEntry(lowBatteryEntry);
        addEntry(sleepModeEntry);
        addEntry(sleepTimerEntry);
        addEntry(temperatureEntry);
        addEntry(humidityEntry);
        addEntry(fullRecordEntry);
        addEntry(serviceInfoEntry);
        addEntry(smartGuardEntry);
        addEntry(voiceMessageEntry);
        addEntry(alarmStateEntry);
        addEntry(sirenSettingsEntry);
        addEntry(colorEntry);
        addEntry(colorTempEntry);
        addEntry(lightOnEntry);
        addEntry(countdownEntry);
        addEntry(countdownTimeEntry);
        addEntry(plugOnEntry);
        addEntry(plugTimerEntry);
        addEntry(soundDetectionEntry);
        addEntry(soundPushEntry);
        addEntry(sensitivityEntry2);
        addEntry(volumeEntry);
        addEntry(startupEntry);
        addEntry(freeSizeEntry);
        addEntry(storageStatusEntry);
        addEntry(totalSizeEntry);
        addEntry(usedSizeEntry);
        addEntry(rtmpStateEntry);
        addEntry(rtmpSettingsEntry);
        addEntry(gitShaEntry);
        addEntry(libVersionEntry);
        addEntry(clientVersionEntry);
        addEntry(serverVersionEntry);
        addEntry(videoModeEntry);
        addEntry(videoModesEntry);
        addEntry(nightVisionEntry);
        addEntry(nightSwitchEntry);
        addEntry(nightLightEntry);
        addEntry(a4xNightEntry);
        addEntry(a4xResolutionEntry);
        addEntry(videoCodecEntry);
        addEntry(mirrorEntry);
        addEntry(lensEntry);
        addEntry(lockInfo);
        addEntry(babyCryEntry);
        addEntry(ptzSensorEntry);
    }

    /** The serial-number lookup result; seen has bit i set for each element i that was read. */
    public DeviceInfo(int seen, DeviceModel modelName, LabeledTimestamp manufactureInfo, DeviceCategory category,
            boolean isBirdfyDevice, boolean isA4xDevice, LensParams lensParams) {
        if ((seen & 63) != 63) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 63,
                    DeviceInfoSerializer.INSTANCE.getDescriptor());
        }
        this.modelName = modelName;
        this.manufactureInfo = manufactureInfo;
        this.category = category;
        this.isBirdfyDevice = isBirdfyDevice;
        this.isA4xDevice = isA4xDevice;
        this.lensParams = lensParams;
    }

    /** The device's status as the device list gives it: whether it is enabled. */
    public Boolean getStatus() {
        return enabled;
    }

    /** The device's display name. */
    public String getNameDisplay() {
        return deviceName;
    }

    /** The cloud platform the device belongs to. */
    public DeviceGeneration getPlatformClass() {
        return generation;
    }

    /** The same platform, as PlaybackController reads it (config.platform). */
    public DeviceGeneration getPlatform() {
        return generation;
    }

    /** Whether the signed-in user owns the device (it is not shared with them). */
    public boolean getOwnedDevice() {
        return !isShared;
    }

    /**
     * Takes the account data of a (newer) device-list record of this device (name, numeric device id, owner, enabled,
     * firmware versions, regions, product code, platform (DeviceUtils.getDeviceType), recordings bucket,
     * ability) and returns this device.
     */
    public DeviceInfo updateDeviceInfo(RawDeviceInfo record) {
        if (record.deviceName != null) {
            deviceName = record.deviceName;
        }
        findDeviceId = String.valueOf(record.deviceID);
        ownerId = record.ownerID;
        // As AddDeviceCoroutine marks it: shared when the record's owner is not the signed-in user.
        isShared = record.ownerID != UserInfoStore.getLoggedInUserId((UserInfoStore) AppServices.getAccountManager().getStore());
        enabled = record.enabled;
        version = record.currentFirmware;
        latestVersion = record.newestFirmware;
        region = record.region;
        iotRegion = record.iotRegion;
        productCode = record.productCode;
        generation = DeviceUtils.getDeviceType(record);
        bucket = record.motionBucket;
        // As AbilityRequestHandler.onDeviceInfo: a record without a readable ability keeps the known one.
        DeviceModel deviceModel = DeviceModelMatcher.findModel(record.productCode, record.serialNumber);
        modelName = deviceModel;
        // The rest of the serial-number form (DeviceInfoBySerialNumber), from what the code derives each of them from:
        // the serial number (RequestParams.decodeTimestamp), the model (DeviceUtils.categorizeDevice,
        // StreamUtils.isBirdfyDevice), the platform and the products resource's entry for the product code.
        manufactureInfo = manufactureInfoOf(record.serialNumber);
        category = DeviceUtils.categorizeDevice(deviceModel);
        isBirdfyDevice = deviceModel != null && StreamUtils.isBirdfyDevice(deviceModel);
        isA4xDevice = generation == DeviceGeneration.A4x;
        lensParams = lensParamsOf(record.productCode);
        this.record = record;
        DeviceAbility parsed = DeviceUtils.parseAbility(record.ability, deviceModel != null && StreamUtils.isBirdfyNestDevice(deviceModel));
        if (parsed != null) {
            ability = parsed;
        }
        return this;
    }

    /**
     * The factory id and date of manufacture a serial number carries (RequestParams.decodeTimestamp); a serial
     * number it cannot read (not 16 characters, or no digits where the date is) gives "Unknown", 0, as decodeTimestamp
     * itself answers for a serial number of another length.
     */
    static LabeledTimestamp manufactureInfoOf(String serialNumber) {
        try {
            return RequestParams.decodeTimestamp(serialNumber);
        } catch (NumberFormatException e) {
            return new LabeledTimestamp("Unknown", 0L);
        }
    }

    /**
     * The lens parameters of the product with this product code in the products resource (syncProductsResource);
     * CHOSEN: an empty JSON object when the resource is not loaded, names no such product or gives it none.
     */
    static LensParams lensParamsOf(String productCode) {
        ProductsConfig products = DeviceModel.cache;
        ProductEntry product = products != null && productCode != null ? products.findProduct(new ProductCodeMatcher(productCode)) : null;
        return new LensParams(product != null && product.lensParams != null ? product.lensParams
                : new kotlinx.serialization.json.JsonObject(Collections.emptyMap()));
    }

    /**
     * The device's channel, as the A4x sources ask for it (their index): its record's channel, which the device
     * list gives as groupId (the IoT device record's channel, DeviceInfo4.channel, joined to it) and this device keeps as group.
     */
    public int fetchChannel() {
        return group;
    }

    /** The device's video mode (its VideoMode entry's value); null while unknown or when the device has no property entries. */
    public String getVideoMode() {
        return videoModeEntry != null ? (String) videoModeEntry.cachedValue : null;
    }

    /** The device's video codec settings (its VideoCodec entry's value); null while unknown or when the device has no property entries. */
    public VideoCodecSettings getVideoCodecSettings() {
        return videoCodecEntry != null ? (VideoCodecSettings) videoCodecEntry.cachedValue : null;
    }

    /** The device's open-door schedule service: its serial number's opendoorschedule endpoint. */
    public ProductState getScheduleService() {
        return new ProductState(serialNumber);
    }

    /**
     * The device's sharing-relationship service (ChannelClient): the a4x one (RelationshipState) for
     * an a4x device, otherwise the netvue one (NetvueRelationshipService) on the device's serial number.
     */
    public ChannelClient getRelationshipService() {
        if (generation == DeviceGeneration.A4x) {
            return new RelationshipState(serialNumber, 0);
        }
        NetvueRelationshipService service = new NetvueRelationshipService();
        service.url = serialNumber;
        return service;
    }

    /** Lets go of the device when it leaves the device list: no listener hears of its changes any more. */
    public void release() {
        listeners.clear();
    }

    private void addEntry(ThrottledCache entry) {
        if (entry != null) {
            properties.add(entry);
        }
    }

    public static KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }

    @Override
    public String toString() {
        return "DeviceInfo(deviceId=" + deviceId + ", serialNumber=" + serialNumber + ", name=" + deviceName + ")";
    }
}
