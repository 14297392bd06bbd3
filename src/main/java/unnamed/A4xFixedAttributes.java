package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xFixedAttributes.
 * A4xFixedAttributesSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xFixedAttributes {
    public final String userSn;
    public final String modelNo;
    public final String displayModelNo;
    public final Integer modelCategory;
    public final Integer canStandBy;
    public final Boolean quantityCharge;
    public final String macAddress;
    public final String wiredMacAddress;
    public final String icon;
    public final String smallIcon;
    public final Boolean supportOtaAutoUpgrade;
    public final Integer activatedTime;
    public final Integer activated;
    public final Integer role;
    public final String roleName;
    public final String customerId;
    public final Boolean enableLiveChat;
    public final Boolean deviceSupportAlarm;
    public final Integer supportWebrtc;
    public final Integer supportRecLamp;
    public final Integer supportVoiceVolume;
    public final Integer supportAlarmVolume;
    public final Integer supportLiveAudioToggle;
    public final Integer supportRecordingAudioToggle;
    public final Integer supportLiveSpeakerVolume;
    public final Integer supportAlarmWhenRemoveToggle;
    public final Integer p2pConnMgtStrategy;
    public final Integer supportAlexaWebrtc;
    public final Boolean resetVolSupport;
    public final Boolean supportResetVoltameter;
    public final String supportKeepAliveProtocol;
    public final Integer supportDeviceCall;
    public final Integer supportChargeAutoPowerOn;
    public final Integer canRotate;
    public final Integer supportMotionTrack;
    public final Integer supportFrequency;
    public final Integer antiDisassemblyAlarm;
    public final Boolean supportDoorbellPressNotifySwitch;
    public final Boolean isShield;
    public final Boolean supportWifiPowerLevel;
    public final Boolean supportNetTest;
    public final Boolean supportLocalVideoLookBack;
    public final Integer localVideoStorageType;
    public final String mechanicalDingDongDurationRange;
    public final Boolean supportSdCardFormat;
    public final Boolean supportNightVisionSwitch;
    public final String nightVisionSensitivityOptions;
    public final String nightVisionModeOptions;
    public final String alarmVolumeRange;
    public final String voiceVolumeRange;
    public final Boolean supportWhiteLight;
    public final Boolean supportAlarmFlashLight;
    public final Boolean supportRotateCalibration;
    public final Boolean supportUnlimitedWebsocket;
    public final Boolean supportIndoor;
    public final Boolean supportStarlightSensor;
    public final Boolean supportPirAi;
    public final Boolean supportMagicPix;

    /**
     * The form A4xFixedAttributesSerializer.deserialize calls: bit i of the masks is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xFixedAttributes(int seen0, int seen1, String userSn, String modelNo, String displayModelNo, Integer modelCategory, Integer canStandBy, Boolean quantityCharge, String macAddress, String wiredMacAddress, String icon, String smallIcon, Boolean supportOtaAutoUpgrade, Integer activatedTime, Integer activated, Integer role, String roleName, String customerId, Boolean enableLiveChat, Boolean deviceSupportAlarm, Integer supportWebrtc, Integer supportRecLamp, Integer supportVoiceVolume, Integer supportAlarmVolume, Integer supportLiveAudioToggle, Integer supportRecordingAudioToggle, Integer supportLiveSpeakerVolume, Integer supportAlarmWhenRemoveToggle, Integer p2pConnMgtStrategy, Integer supportAlexaWebrtc, Boolean resetVolSupport, Boolean supportResetVoltameter, String supportKeepAliveProtocol, Integer supportDeviceCall, Integer supportChargeAutoPowerOn, Integer canRotate, Integer supportMotionTrack, Integer supportFrequency, Integer antiDisassemblyAlarm, Boolean supportDoorbellPressNotifySwitch, Boolean isShield, Boolean supportWifiPowerLevel, Boolean supportNetTest, Boolean supportLocalVideoLookBack, Integer localVideoStorageType, String mechanicalDingDongDurationRange, Boolean supportSdCardFormat, Boolean supportNightVisionSwitch, String nightVisionSensitivityOptions, String nightVisionModeOptions, String alarmVolumeRange, String voiceVolumeRange, Boolean supportWhiteLight, Boolean supportAlarmFlashLight, Boolean supportRotateCalibration, Boolean supportUnlimitedWebsocket, Boolean supportIndoor, Boolean supportStarlightSensor, Boolean supportPirAi, Boolean supportMagicPix) {
        if ((seen0 & -1) != -1 || (seen1 & 67108863) != 67108863) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[] {seen0, seen1}, new int[] {-1, 67108863}, A4xFixedAttributesSerializer.INSTANCE.getDescriptor());
        }
        this.userSn = (seen0 & 1) != 0 ? userSn : null;
        this.modelNo = (seen0 & 2) != 0 ? modelNo : null;
        this.displayModelNo = (seen0 & 4) != 0 ? displayModelNo : null;
        this.modelCategory = (seen0 & 8) != 0 ? modelCategory : null;
        this.canStandBy = (seen0 & 16) != 0 ? canStandBy : null;
        this.quantityCharge = (seen0 & 32) != 0 ? quantityCharge : null;
        this.macAddress = (seen0 & 64) != 0 ? macAddress : null;
        this.wiredMacAddress = (seen0 & 128) != 0 ? wiredMacAddress : null;
        this.icon = (seen0 & 256) != 0 ? icon : null;
        this.smallIcon = (seen0 & 512) != 0 ? smallIcon : null;
        this.supportOtaAutoUpgrade = (seen0 & 1024) != 0 ? supportOtaAutoUpgrade : null;
        this.activatedTime = (seen0 & 2048) != 0 ? activatedTime : null;
        this.activated = (seen0 & 4096) != 0 ? activated : null;
        this.role = (seen0 & 8192) != 0 ? role : null;
        this.roleName = (seen0 & 16384) != 0 ? roleName : null;
        this.customerId = (seen0 & 32768) != 0 ? customerId : null;
        this.enableLiveChat = (seen0 & 65536) != 0 ? enableLiveChat : null;
        this.deviceSupportAlarm = (seen0 & 131072) != 0 ? deviceSupportAlarm : null;
        this.supportWebrtc = (seen0 & 262144) != 0 ? supportWebrtc : null;
        this.supportRecLamp = (seen0 & 524288) != 0 ? supportRecLamp : null;
        this.supportVoiceVolume = (seen0 & 1048576) != 0 ? supportVoiceVolume : null;
        this.supportAlarmVolume = (seen0 & 2097152) != 0 ? supportAlarmVolume : null;
        this.supportLiveAudioToggle = (seen0 & 4194304) != 0 ? supportLiveAudioToggle : null;
        this.supportRecordingAudioToggle = (seen0 & 8388608) != 0 ? supportRecordingAudioToggle : null;
        this.supportLiveSpeakerVolume = (seen0 & 16777216) != 0 ? supportLiveSpeakerVolume : null;
        this.supportAlarmWhenRemoveToggle = (seen0 & 33554432) != 0 ? supportAlarmWhenRemoveToggle : null;
        this.p2pConnMgtStrategy = (seen0 & 67108864) != 0 ? p2pConnMgtStrategy : null;
        this.supportAlexaWebrtc = (seen0 & 134217728) != 0 ? supportAlexaWebrtc : null;
        this.resetVolSupport = (seen0 & 268435456) != 0 ? resetVolSupport : null;
        this.supportResetVoltameter = (seen0 & 536870912) != 0 ? supportResetVoltameter : null;
        this.supportKeepAliveProtocol = (seen0 & 1073741824) != 0 ? supportKeepAliveProtocol : null;
        this.supportDeviceCall = (seen0 & -2147483648) != 0 ? supportDeviceCall : null;
        this.supportChargeAutoPowerOn = (seen1 & 1) != 0 ? supportChargeAutoPowerOn : null;
        this.canRotate = (seen1 & 2) != 0 ? canRotate : null;
        this.supportMotionTrack = (seen1 & 4) != 0 ? supportMotionTrack : null;
        this.supportFrequency = (seen1 & 8) != 0 ? supportFrequency : null;
        this.antiDisassemblyAlarm = (seen1 & 16) != 0 ? antiDisassemblyAlarm : null;
        this.supportDoorbellPressNotifySwitch = (seen1 & 32) != 0 ? supportDoorbellPressNotifySwitch : null;
        this.isShield = (seen1 & 64) != 0 ? isShield : null;
        this.supportWifiPowerLevel = (seen1 & 128) != 0 ? supportWifiPowerLevel : null;
        this.supportNetTest = (seen1 & 256) != 0 ? supportNetTest : null;
        this.supportLocalVideoLookBack = (seen1 & 512) != 0 ? supportLocalVideoLookBack : null;
        this.localVideoStorageType = (seen1 & 1024) != 0 ? localVideoStorageType : null;
        this.mechanicalDingDongDurationRange = (seen1 & 2048) != 0 ? mechanicalDingDongDurationRange : null;
        this.supportSdCardFormat = (seen1 & 4096) != 0 ? supportSdCardFormat : null;
        this.supportNightVisionSwitch = (seen1 & 8192) != 0 ? supportNightVisionSwitch : null;
        this.nightVisionSensitivityOptions = (seen1 & 16384) != 0 ? nightVisionSensitivityOptions : null;
        this.nightVisionModeOptions = (seen1 & 32768) != 0 ? nightVisionModeOptions : null;
        this.alarmVolumeRange = (seen1 & 65536) != 0 ? alarmVolumeRange : null;
        this.voiceVolumeRange = (seen1 & 131072) != 0 ? voiceVolumeRange : null;
        this.supportWhiteLight = (seen1 & 262144) != 0 ? supportWhiteLight : null;
        this.supportAlarmFlashLight = (seen1 & 524288) != 0 ? supportAlarmFlashLight : null;
        this.supportRotateCalibration = (seen1 & 1048576) != 0 ? supportRotateCalibration : null;
        this.supportUnlimitedWebsocket = (seen1 & 2097152) != 0 ? supportUnlimitedWebsocket : null;
        this.supportIndoor = (seen1 & 4194304) != 0 ? supportIndoor : null;
        this.supportStarlightSensor = (seen1 & 8388608) != 0 ? supportStarlightSensor : null;
        this.supportPirAi = (seen1 & 16777216) != 0 ? supportPirAi : null;
        this.supportMagicPix = (seen1 & 33554432) != 0 ? supportMagicPix : null;
    }
}
