package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

/**
 * Each instance carries a name and a kind. Every DeviceService method here throws, naming this
 * instance and the command.
 */
public final class OutputPrefixType2 implements DeviceService, PrefixMarker {
    public final int kind;
    /**
     * These constants use kind 1, so toString returns only their name.
     */
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK", 1);
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY", 1);
    public final String name;
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX", 1);

    /**
     * This form uses kind 0. A null name throws, but only after the field has been assigned.
     */
    public OutputPrefixType2(String name) {
        this.kind = 0;
        this.name = name;
        name.getClass();
    }

    /**
     * Skips two bytes, then reads a profile from the top seven bits of the next byte. A six-bit
     * level is split across that byte's low bit and the top five bits of the following byte.
     */
    public static OutputPrefixType2 fromCodecConfig(PacketBuffer packetBuffer) {
        String str;
        packetBuffer.skip(2);
        int unsignedByte = packetBuffer.readUnsignedByte();
        int i = unsignedByte >> 1;
        // Example: bytes 0x11 then 0x48 give profile 17>>1 = 8 and level (1<<5) | (72>>3 & 31) =
        // 32 | 9 = 41.
        int level = ((unsignedByte & 1) << 5) | ((packetBuffer.readUnsignedByte() >> 3) & 31);
        // Profiles 4, 5 and 7 map to dvhe, 8 to hev1 and 9 to avc3. Any other profile returns
        // null.
        if (i != 4 && i != 5 && i != 7) {
            if (i == 8) {
                str = "hev1";
            } else {
                if (i != 9) {
                    return null;
                }
                str = "avc3";
            }
        } else {
            str = "dvhe";
        }
        // Only single-digit profiles reach this point, so ".0" always produces two digits, for
        // example "hev1.08".
        StringBuilder codecBuilder = new StringBuilder().append(str).append(".0").append(i);
        // Levels under 10 get the separator ".0" and all others ".", so level 9 gets ".0" and
        // level 41 gets ".". The result has kind 3.
        return new OutputPrefixType2(HashCombiner.appendLevel(level, level >= 10 ? "." : ".0", codecBuilder), 3);
    }

    @Override // unnamed.DeviceService
    public Object addLullaby(AddLullabyRequest addLullabyRequest, long j, LullabyOptions lullabyOptions, Continuation continuation) {
        // throwUnsupported always throws, so this throw null is never reached. It only ends the
        // method without a return value.
        throwUnsupported(DeviceCommand.AddLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object getPlayTicket(DeviceConfig deviceConfig, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.GetPlayTicket);
        throw null;
    }

    @Override
    public Object getStatus() {
        // Always throws an ApiException carrying this instance's name instead of returning a
        // status.
        throw new ApiException(this.name, 9);
    }

    @Override // unnamed.DeviceService
    public Object playLullaby(PlayLullabyRequest playLullabyRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.PlayLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object rtmpStreaming(TrackerConfig trackerConfig, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.RtmpStreaming);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object upgradeSystem(UpgradeRequest upgradeRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.UpgradeSystem);
        throw null;
    }

    /**
     * Always throws a CloudException whose message combines this class's simple name, the instance
     * name and the command name.
     */
    public void throwUnsupported(DeviceCommand deviceCommand) {
        String simpleName = Reflection.getOrCreateKotlinClass(OutputPrefixType2.class).getSimpleName();
        String name = deviceCommand.name();
        String message = Strings.appendAndToString(LogUtils.newBuilder5("[", simpleName, "] No implementation for ", this.name, " to "), name, "!");
        throw new CloudException(message, 3);
    }

    /**
     * Stores the kind as given and does not check name for null.
     */
    public OutputPrefixType2(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // unnamed.DeviceService
    public Object setSleepModeEnabled(SleepModeRequest sleepModeRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SetSleepModeEnabled);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object deleteLullaby(DeleteLullabyRequest deleteLullabyRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.DeleteLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object lullabyGetPlayState(PlayStateRequest playStateRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.LullabyGetPlayState);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object reboot(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.Reboot);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object changeWiFi(WiFiRequest wiFiRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.ChangeWiFi);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object getSensorStatus(SensorRequest sensorRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.GetSensorStatus);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object getWiFiList(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.GetWiFiList);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object listLullaby(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.ListLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendBuzzerCommand(BuzzerRequest buzzerRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendBuzzerCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendExposureCommand(FloatPoint floatPoint, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendExposureCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendLightCommand(LightRequest lightRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendLightCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendMotorCommand(MotorRequest motorRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendMotorCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendPlugCommand(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendPlugCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendPtzCommand(IntRange intRange, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendPtzCommand);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendSmartLightCommand(SmartLightRequest smartLightRequest, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendSmartLightCommand);
        throw null;
    }

    @Override
    public String toString() {
        // Only kind 1 returns the bare name. Kinds 0 and 3 fall back to Object's default text.
        switch (this.kind) {
            case 1:
                return this.name;
            default:
                return super.toString();
        }
    }

    @Override // unnamed.DeviceService
    public Object unlockDoor(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.UnlockDoor);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object formatExternalStorage(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.FormatExternalStorage);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object sendChannelCMD(ChannelCommand channelCommand, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendChannelCMD);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object stopLullaby(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.StopLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object subscribeProperties(PropertyRequest propertyRequest, Continuation continuation) {
        throwUnsupported(DeviceCommand.SubscribeProperties);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object unsubscribeProperties(Continuation continuation) {
        throwUnsupported(DeviceCommand.UnsubscribeProperties);
        throw null;
    }
}
