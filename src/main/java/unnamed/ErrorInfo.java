package unnamed;

import java.util.Objects;
import kotlin.UInt;

/**
 * A device shadow state document (com.netviewtech.sdk.iot.packets.shadow.IoTDeviceShadow): the
 * desired or reported settings and status of a device, 40 optional values (null when absent).
 * IoTDeviceShadowSerializer reads and writes it; element i of its descriptor is field i here, and
 * presence1/presence2 record which elements were present when it was decoded (bit i, and bit i - 32
 * for indices 32 to 39). The fields that MotionPropertyBinding writes back into the desired state
 * (motion, soundDetect, lightTimer, chime, smartGuard, lightBrightness, switchTimer) and those OptionProperty and
 * SleepTimerProperty write (nightVisionMode, startUpTone, statusLight, ldc, sleepTimer) can be changed in place.
 */
public final class ErrorInfo {
    public final int presence1;
    public final int presence2;
    public MotionSettings motion;
    public SoundDetectSettings soundDetect;
    public ErrorReport lightTimer;
    public Boolean smartGuard;
    public UInt speakerVolume;
    public Boolean flip;
    public IoTDeviceChimeSettings chime;
    public final Boolean connected;
    public UInt nightVisionMode;
    public Boolean startUpTone;
    public Boolean statusLight;
    public String sleepTimer;
    public final Boolean sleep;
    public final Power power;
    public final IoTBattery battery;
    public final NetStatus netStatus;
    public final String romVersion;
    public final String gitSha;
    public final Integer upgradeState;
    public final ProtocolVersion protocolVersion;
    public final String localKey;
    public Boolean ldc;
    public UInt lightBrightness;
    public final Boolean light;
    public final Boolean unlock;
    public final Boolean buzzerRing;
    public final Buzzer buzzer;
    public final Integer vcodec;
    public final Video video;
    public final IoTDeviceExtStorageInfo extStorage;
    public final Boolean extStorageAvailable;
    public final String libVersion;
    public final String tranUPNP;
    public final Ability ability;
    public final IoTSmartLight smartLight;
    public final Boolean switchOn;
    public String switchTimer;
    public final IoTSmartPlugCountdown switchCountdown;
    public final DeviceRtmpStreamState rtmpStreaming;
    public final BabyCry babyCry;

    public ErrorInfo(MotionSettings motion, SoundDetectSettings soundDetect, ErrorReport lightTimer, Boolean smartGuard, UInt speakerVolume, Boolean flip, IoTDeviceChimeSettings chime, Boolean connected, UInt nightVisionMode, Boolean startUpTone, Boolean statusLight, String sleepTimer, Boolean sleep, Power power, IoTBattery battery, NetStatus netStatus, String romVersion, String gitSha, Integer upgradeState, ProtocolVersion protocolVersion, String localKey, Boolean ldc, UInt lightBrightness, Boolean light, Boolean unlock, Boolean buzzerRing, Buzzer buzzer, Integer vcodec, Video video, IoTDeviceExtStorageInfo extStorage, Boolean extStorageAvailable, String libVersion, String tranUPNP, Ability ability, IoTSmartLight smartLight, Boolean switchOn, String switchTimer, IoTSmartPlugCountdown switchCountdown, DeviceRtmpStreamState rtmpStreaming, BabyCry babyCry) {
        this(-1, 255, motion, soundDetect, lightTimer, smartGuard, speakerVolume, flip, chime, connected, nightVisionMode, startUpTone, statusLight, sleepTimer, sleep, power, battery, netStatus, romVersion, gitSha, upgradeState, protocolVersion, localKey, ldc, lightBrightness, light, unlock, buzzerRing, buzzer, vcodec, video, extStorage, extStorageAvailable, libVersion, tranUPNP, ability, smartLight, switchOn, switchTimer, switchCountdown, rtmpStreaming, babyCry);
    }

    public ErrorInfo(int presence1, int presence2, MotionSettings motion, SoundDetectSettings soundDetect, ErrorReport lightTimer, Boolean smartGuard, UInt speakerVolume, Boolean flip, IoTDeviceChimeSettings chime, Boolean connected, UInt nightVisionMode, Boolean startUpTone, Boolean statusLight, String sleepTimer, Boolean sleep, Power power, IoTBattery battery, NetStatus netStatus, String romVersion, String gitSha, Integer upgradeState, ProtocolVersion protocolVersion, String localKey, Boolean ldc, UInt lightBrightness, Boolean light, Boolean unlock, Boolean buzzerRing, Buzzer buzzer, Integer vcodec, Video video, IoTDeviceExtStorageInfo extStorage, Boolean extStorageAvailable, String libVersion, String tranUPNP, Ability ability, IoTSmartLight smartLight, Boolean switchOn, String switchTimer, IoTSmartPlugCountdown switchCountdown, DeviceRtmpStreamState rtmpStreaming, BabyCry babyCry) {
        this.presence1 = presence1;
        this.presence2 = presence2;
        this.motion = motion;
        this.soundDetect = soundDetect;
        this.lightTimer = lightTimer;
        this.smartGuard = smartGuard;
        this.speakerVolume = speakerVolume;
        this.flip = flip;
        this.chime = chime;
        this.connected = connected;
        this.nightVisionMode = nightVisionMode;
        this.startUpTone = startUpTone;
        this.statusLight = statusLight;
        this.sleepTimer = sleepTimer;
        this.sleep = sleep;
        this.power = power;
        this.battery = battery;
        this.netStatus = netStatus;
        this.romVersion = romVersion;
        this.gitSha = gitSha;
        this.upgradeState = upgradeState;
        this.protocolVersion = protocolVersion;
        this.localKey = localKey;
        this.ldc = ldc;
        this.lightBrightness = lightBrightness;
        this.light = light;
        this.unlock = unlock;
        this.buzzerRing = buzzerRing;
        this.buzzer = buzzer;
        this.vcodec = vcodec;
        this.video = video;
        this.extStorage = extStorage;
        this.extStorageAvailable = extStorageAvailable;
        this.libVersion = libVersion;
        this.tranUPNP = tranUPNP;
        this.ability = ability;
        this.smartLight = smartLight;
        this.switchOn = switchOn;
        this.switchTimer = switchTimer;
        this.switchCountdown = switchCountdown;
        this.rtmpStreaming = rtmpStreaming;
        this.babyCry = babyCry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo other = (ErrorInfo) o;
        return Objects.equals(motion, other.motion)
                && Objects.equals(soundDetect, other.soundDetect)
                && Objects.equals(lightTimer, other.lightTimer)
                && Objects.equals(smartGuard, other.smartGuard)
                && Objects.equals(speakerVolume, other.speakerVolume)
                && Objects.equals(flip, other.flip)
                && Objects.equals(chime, other.chime)
                && Objects.equals(connected, other.connected)
                && Objects.equals(nightVisionMode, other.nightVisionMode)
                && Objects.equals(startUpTone, other.startUpTone)
                && Objects.equals(statusLight, other.statusLight)
                && Objects.equals(sleepTimer, other.sleepTimer)
                && Objects.equals(sleep, other.sleep)
                && Objects.equals(power, other.power)
                && Objects.equals(battery, other.battery)
                && Objects.equals(netStatus, other.netStatus)
                && Objects.equals(romVersion, other.romVersion)
                && Objects.equals(gitSha, other.gitSha)
                && Objects.equals(upgradeState, other.upgradeState)
                && Objects.equals(protocolVersion, other.protocolVersion)
                && Objects.equals(localKey, other.localKey)
                && Objects.equals(ldc, other.ldc)
                && Objects.equals(lightBrightness, other.lightBrightness)
                && Objects.equals(light, other.light)
                && Objects.equals(unlock, other.unlock)
                && Objects.equals(buzzerRing, other.buzzerRing)
                && Objects.equals(buzzer, other.buzzer)
                && Objects.equals(vcodec, other.vcodec)
                && Objects.equals(video, other.video)
                && Objects.equals(extStorage, other.extStorage)
                && Objects.equals(extStorageAvailable, other.extStorageAvailable)
                && Objects.equals(libVersion, other.libVersion)
                && Objects.equals(tranUPNP, other.tranUPNP)
                && Objects.equals(ability, other.ability)
                && Objects.equals(smartLight, other.smartLight)
                && Objects.equals(switchOn, other.switchOn)
                && Objects.equals(switchTimer, other.switchTimer)
                && Objects.equals(switchCountdown, other.switchCountdown)
                && Objects.equals(rtmpStreaming, other.rtmpStreaming)
                && Objects.equals(babyCry, other.babyCry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(motion, soundDetect, lightTimer, smartGuard, speakerVolume, flip, chime, connected, nightVisionMode, startUpTone, statusLight, sleepTimer, sleep, power, battery, netStatus, romVersion, gitSha, upgradeState, protocolVersion, localKey, ldc, lightBrightness, light, unlock, buzzerRing, buzzer, vcodec, video, extStorage, extStorageAvailable, libVersion, tranUPNP, ability, smartLight, switchOn, switchTimer, switchCountdown, rtmpStreaming, babyCry);
    }

    @Override
    public String toString() {
        return "IoTDeviceShadow(motion=" + motion + ", soundDetect=" + soundDetect + ", lightTimer=" + lightTimer + ", smartGuard=" + smartGuard + ", speakerVolume=" + speakerVolume + ", flip=" + flip + ", chime=" + chime + ", connected=" + connected + ", nightVisionMode=" + nightVisionMode + ", startUpTone=" + startUpTone + ", statusLight=" + statusLight + ", sleepTimer=" + sleepTimer + ", sleep=" + sleep + ", power=" + power + ", battery=" + battery + ", netStatus=" + netStatus + ", romVersion=" + romVersion + ", gitSha=" + gitSha + ", upgradeState=" + upgradeState + ", protocolVersion=" + protocolVersion + ", localKey=" + localKey + ", ldc=" + ldc + ", lightBrightness=" + lightBrightness + ", light=" + light + ", unlock=" + unlock + ", buzzerRing=" + buzzerRing + ", buzzer=" + buzzer + ", vcodec=" + vcodec + ", video=" + video + ", extStorage=" + extStorage + ", extStorageAvailable=" + extStorageAvailable + ", libVersion=" + libVersion + ", tranUPNP=" + tranUPNP + ", ability=" + ability + ", smartLight=" + smartLight + ", switchOn=" + switchOn + ", switchTimer=" + switchTimer + ", switchCountdown=" + switchCountdown + ", rtmpStreaming=" + rtmpStreaming + ", babyCry=" + babyCry + ")";
    }
}
