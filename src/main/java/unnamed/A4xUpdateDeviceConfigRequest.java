package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xUpdateDeviceConfigRequest. A4xUpdateDeviceConfigRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xUpdateDeviceConfigRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final Integer needMotion;
    public final Integer motionSensitivity;
    public final Integer needNightVision;
    public final Integer nightVisionSensitivity;
    public final Integer nightThresholdLevel;
    public final Integer needAlarm;
    public final Integer alarmSeconds;
    public final Integer needVideo;
    public final Integer videoSeconds;
    public final String deviceLanguage;
    public final String timeZone;
    public final Integer nightVisionMode;
    public final Integer whiteLightScintillation;
    public final Integer devicePersonDetect;
    public final Integer motionTrack;
    public final Integer motionTrackMode;
    public final Integer antiflickerSwitch;
    public final Integer antiflicker;
    public final Integer mirrorFlip;
    public final Integer recLamp;
    public final Integer voiceVolumeSwitch;
    public final Integer voiceVolume;
    public final Integer alarmVolume;
    public final Integer cryDetect;
    public final Integer cryDetectLevel;

    /**
     * The form A4xUpdateDeviceConfigRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xUpdateDeviceConfigRequest(int seenMask, String requestId, String language, A4xRequestAppInfo app, String serialNumber, Integer needMotion, Integer motionSensitivity, Integer needNightVision, Integer nightVisionSensitivity, Integer nightThresholdLevel, Integer needAlarm, Integer alarmSeconds, Integer needVideo, Integer videoSeconds, String deviceLanguage, String timeZone, Integer nightVisionMode, Integer whiteLightScintillation, Integer devicePersonDetect, Integer motionTrack, Integer motionTrackMode, Integer antiflickerSwitch, Integer antiflicker, Integer mirrorFlip, Integer recLamp, Integer voiceVolumeSwitch, Integer voiceVolume, Integer alarmVolume, Integer cryDetect, Integer cryDetectLevel) {
        if ((seenMask & 16392) != 16392) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 16392, A4xUpdateDeviceConfigRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seenMask & 1) != 0 ? requestId : null;
        this.language = (seenMask & 2) != 0 ? language : null;
        this.app = (seenMask & 4) != 0 ? app : null;
        this.serialNumber = serialNumber;
        this.needMotion = (seenMask & 16) != 0 ? needMotion : null;
        this.motionSensitivity = (seenMask & 32) != 0 ? motionSensitivity : null;
        this.needNightVision = (seenMask & 64) != 0 ? needNightVision : null;
        this.nightVisionSensitivity = (seenMask & 128) != 0 ? nightVisionSensitivity : null;
        this.nightThresholdLevel = (seenMask & 256) != 0 ? nightThresholdLevel : null;
        this.needAlarm = (seenMask & 512) != 0 ? needAlarm : null;
        this.alarmSeconds = (seenMask & 1024) != 0 ? alarmSeconds : null;
        this.needVideo = (seenMask & 2048) != 0 ? needVideo : null;
        this.videoSeconds = (seenMask & 4096) != 0 ? videoSeconds : null;
        this.deviceLanguage = (seenMask & 8192) != 0 ? deviceLanguage : null;
        this.timeZone = timeZone;
        this.nightVisionMode = (seenMask & 32768) != 0 ? nightVisionMode : null;
        this.whiteLightScintillation = (seenMask & 65536) != 0 ? whiteLightScintillation : null;
        this.devicePersonDetect = (seenMask & 131072) != 0 ? devicePersonDetect : null;
        this.motionTrack = (seenMask & 262144) != 0 ? motionTrack : null;
        this.motionTrackMode = (seenMask & 524288) != 0 ? motionTrackMode : null;
        this.antiflickerSwitch = (seenMask & 1048576) != 0 ? antiflickerSwitch : null;
        this.antiflicker = (seenMask & 2097152) != 0 ? antiflicker : null;
        this.mirrorFlip = (seenMask & 4194304) != 0 ? mirrorFlip : null;
        this.recLamp = (seenMask & 8388608) != 0 ? recLamp : null;
        this.voiceVolumeSwitch = (seenMask & 16777216) != 0 ? voiceVolumeSwitch : null;
        this.voiceVolume = (seenMask & 33554432) != 0 ? voiceVolume : null;
        this.alarmVolume = (seenMask & 67108864) != 0 ? alarmVolume : null;
        this.cryDetect = (seenMask & 134217728) != 0 ? cryDetect : null;
        this.cryDetectLevel = (seenMask & 268435456) != 0 ? cryDetectLevel : null;
    }
}
