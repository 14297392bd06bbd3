package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * What an A4x device supports (com.netviewtech.sdk.a4x.http.api.A4xDeviceAbility); every element is
 * optional and null when absent. A4xDeviceAbilitySerializer reads and writes it. The list elements are
 * kept as JSON values.
 */
public final class SdcardInfo {
    /** Child serializers looked up lazily: the three list elements (0, 29 and 32). */
    public static final Lazy[] lazySerializers = new Lazy[43];

    static {
        lazySerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElement.Companion.serializer()));
        lazySerializers[29] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElement.Companion.serializer()));
        lazySerializers[32] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElement.Companion.serializer()));
    }

    public final List deviceSupportResolution;
    public final Boolean deviceSupportAlarm;
    public final Boolean deviceSupportMirrorFlip;
    public final Integer supportWebrtc;
    public final Integer supportRecLamp;
    public final Integer supportVoiceVolume;
    public final Integer supportAlarmVolume;
    public final Integer supportLiveAudioToggle;
    public final Integer supportRecordingAudioToggle;
    public final Integer supportLiveSpeakerVolume;
    public final Integer supportAlarmWhenRemoveToggle;
    public final Integer postMotionDetectResult;
    public final Boolean killKeepAlive;
    public final Integer supportCryDetect;
    public final Integer deviceDormancySupport;
    public final Integer p2pConnMgtStrategy;
    public final Integer supportAlexaWebrtc;
    public final Integer supportChangeCodec;
    public final Integer supportPirCooldown;
    public final Boolean supportResetVoltameter;
    public final String supportStreamProtocol;
    public final Integer supportCanStandby;
    public final String supportKeepAliveProtocol;
    public final Integer supportDevicePersonDetect;
    public final String supportAudioCodectype;
    public final Integer supportDeviceCall;
    public final Boolean supportMechanicalDingDong;
    public final Integer supportChargeAutoPowerOn;
    public final Integer supportPirSliceReport;
    public final List deviceSupportLanguage;
    public final Integer antiflickerSupport;
    public final Integer quantityCharge;
    public final List supportDoorBellRingKey;
    public final String batteryCode;
    public final Integer voltameterType;
    public final Boolean supportGoogleStorage;
    public final Boolean supportCos;
    public final Boolean supportOci;
    public final Integer canRotate;
    public final Integer supportMotionTrack;
    public final Integer supportFrequency;
    public final Integer antiDisassemblyAlarm;
    public final Boolean supportOtaAutoUpgrade;

    /** Used by A4xDeviceAbilitySerializer; bit i of seen0 (elements 0-31) and seen1 (32-42) is set for each element read. */
    public SdcardInfo(int seen0, int seen1, List deviceSupportResolution, Boolean deviceSupportAlarm, Boolean deviceSupportMirrorFlip, Integer supportWebrtc, Integer supportRecLamp, Integer supportVoiceVolume, Integer supportAlarmVolume, Integer supportLiveAudioToggle, Integer supportRecordingAudioToggle, Integer supportLiveSpeakerVolume, Integer supportAlarmWhenRemoveToggle, Integer postMotionDetectResult, Boolean killKeepAlive, Integer supportCryDetect, Integer deviceDormancySupport, Integer p2pConnMgtStrategy, Integer supportAlexaWebrtc, Integer supportChangeCodec, Integer supportPirCooldown, Boolean supportResetVoltameter, String supportStreamProtocol, Integer supportCanStandby, String supportKeepAliveProtocol, Integer supportDevicePersonDetect, String supportAudioCodectype, Integer supportDeviceCall, Boolean supportMechanicalDingDong, Integer supportChargeAutoPowerOn, Integer supportPirSliceReport, List deviceSupportLanguage, Integer antiflickerSupport, Integer quantityCharge, List supportDoorBellRingKey, String batteryCode, Integer voltameterType, Boolean supportGoogleStorage, Boolean supportCos, Boolean supportOci, Integer canRotate, Integer supportMotionTrack, Integer supportFrequency, Integer antiDisassemblyAlarm, Boolean supportOtaAutoUpgrade) {
        this.deviceSupportResolution = (seen0 & 0x1) != 0 ? deviceSupportResolution : null;
        this.deviceSupportAlarm = (seen0 & 0x2) != 0 ? deviceSupportAlarm : null;
        this.deviceSupportMirrorFlip = (seen0 & 0x4) != 0 ? deviceSupportMirrorFlip : null;
        this.supportWebrtc = (seen0 & 0x8) != 0 ? supportWebrtc : null;
        this.supportRecLamp = (seen0 & 0x10) != 0 ? supportRecLamp : null;
        this.supportVoiceVolume = (seen0 & 0x20) != 0 ? supportVoiceVolume : null;
        this.supportAlarmVolume = (seen0 & 0x40) != 0 ? supportAlarmVolume : null;
        this.supportLiveAudioToggle = (seen0 & 0x80) != 0 ? supportLiveAudioToggle : null;
        this.supportRecordingAudioToggle = (seen0 & 0x100) != 0 ? supportRecordingAudioToggle : null;
        this.supportLiveSpeakerVolume = (seen0 & 0x200) != 0 ? supportLiveSpeakerVolume : null;
        this.supportAlarmWhenRemoveToggle = (seen0 & 0x400) != 0 ? supportAlarmWhenRemoveToggle : null;
        this.postMotionDetectResult = (seen0 & 0x800) != 0 ? postMotionDetectResult : null;
        this.killKeepAlive = (seen0 & 0x1000) != 0 ? killKeepAlive : null;
        this.supportCryDetect = (seen0 & 0x2000) != 0 ? supportCryDetect : null;
        this.deviceDormancySupport = (seen0 & 0x4000) != 0 ? deviceDormancySupport : null;
        this.p2pConnMgtStrategy = (seen0 & 0x8000) != 0 ? p2pConnMgtStrategy : null;
        this.supportAlexaWebrtc = (seen0 & 0x10000) != 0 ? supportAlexaWebrtc : null;
        this.supportChangeCodec = (seen0 & 0x20000) != 0 ? supportChangeCodec : null;
        this.supportPirCooldown = (seen0 & 0x40000) != 0 ? supportPirCooldown : null;
        this.supportResetVoltameter = (seen0 & 0x80000) != 0 ? supportResetVoltameter : null;
        this.supportStreamProtocol = (seen0 & 0x100000) != 0 ? supportStreamProtocol : null;
        this.supportCanStandby = (seen0 & 0x200000) != 0 ? supportCanStandby : null;
        this.supportKeepAliveProtocol = (seen0 & 0x400000) != 0 ? supportKeepAliveProtocol : null;
        this.supportDevicePersonDetect = (seen0 & 0x800000) != 0 ? supportDevicePersonDetect : null;
        this.supportAudioCodectype = (seen0 & 0x1000000) != 0 ? supportAudioCodectype : null;
        this.supportDeviceCall = (seen0 & 0x2000000) != 0 ? supportDeviceCall : null;
        this.supportMechanicalDingDong = (seen0 & 0x4000000) != 0 ? supportMechanicalDingDong : null;
        this.supportChargeAutoPowerOn = (seen0 & 0x8000000) != 0 ? supportChargeAutoPowerOn : null;
        this.supportPirSliceReport = (seen0 & 0x10000000) != 0 ? supportPirSliceReport : null;
        this.deviceSupportLanguage = (seen0 & 0x20000000) != 0 ? deviceSupportLanguage : null;
        this.antiflickerSupport = (seen0 & 0x40000000) != 0 ? antiflickerSupport : null;
        this.quantityCharge = (seen0 & 0x80000000) != 0 ? quantityCharge : null;
        this.supportDoorBellRingKey = (seen1 & 0x1) != 0 ? supportDoorBellRingKey : null;
        this.batteryCode = (seen1 & 0x2) != 0 ? batteryCode : null;
        this.voltameterType = (seen1 & 0x4) != 0 ? voltameterType : null;
        this.supportGoogleStorage = (seen1 & 0x8) != 0 ? supportGoogleStorage : null;
        this.supportCos = (seen1 & 0x10) != 0 ? supportCos : null;
        this.supportOci = (seen1 & 0x20) != 0 ? supportOci : null;
        this.canRotate = (seen1 & 0x40) != 0 ? canRotate : null;
        this.supportMotionTrack = (seen1 & 0x80) != 0 ? supportMotionTrack : null;
        this.supportFrequency = (seen1 & 0x100) != 0 ? supportFrequency : null;
        this.antiDisassemblyAlarm = (seen1 & 0x200) != 0 ? antiDisassemblyAlarm : null;
        this.supportOtaAutoUpgrade = (seen1 & 0x400) != 0 ? supportOtaAutoUpgrade : null;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) A4xDeviceAbilitySerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdcardInfo)) return false;
        return Arrays.equals(values(), ((SdcardInfo) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    private Object[] values() {
        return new Object[]{deviceSupportResolution, deviceSupportAlarm, deviceSupportMirrorFlip, supportWebrtc, supportRecLamp, supportVoiceVolume, supportAlarmVolume, supportLiveAudioToggle, supportRecordingAudioToggle, supportLiveSpeakerVolume, supportAlarmWhenRemoveToggle, postMotionDetectResult, killKeepAlive, supportCryDetect, deviceDormancySupport, p2pConnMgtStrategy, supportAlexaWebrtc, supportChangeCodec, supportPirCooldown, supportResetVoltameter, supportStreamProtocol, supportCanStandby, supportKeepAliveProtocol, supportDevicePersonDetect, supportAudioCodectype, supportDeviceCall, supportMechanicalDingDong, supportChargeAutoPowerOn, supportPirSliceReport, deviceSupportLanguage, antiflickerSupport, quantityCharge, supportDoorBellRingKey, batteryCode, voltameterType, supportGoogleStorage, supportCos, supportOci, canRotate, supportMotionTrack, supportFrequency, antiDisassemblyAlarm, supportOtaAutoUpgrade};
    }

    @Override
    public String toString() {
        return "A4xDeviceAbility(" + Arrays.toString(values()) + ")";
    }
}
