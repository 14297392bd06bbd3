package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

/**
 * The command service of a device kind that has none of its own (AddDeviceCoroutine gives it to every
 * device that is neither A4x nor a Netvue generation): it carries the device's id as its name, and every
 * command throws, naming this instance and the command. Moved out of OutputPrefixType2 (its kind-0 role).
 */
public final class BasicDeviceService implements DeviceService {
    public final String name;

    /**
     * A null name throws, but only after the field has been assigned.
     */
    public BasicDeviceService(String name) {
        this.name = name;
        name.getClass();
    }

    @Override // unnamed.DeviceService
    public Object addLullaby(AddLullabyRequest addLullabyRequest, long j, ConfigBlock waiter, Continuation continuation) {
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
        String simpleName = Reflection.getOrCreateKotlinClass(BasicDeviceService.class).getSimpleName();
        String name = deviceCommand.name();
        String message = Strings.appendAndToString(LogUtils.newBuilder5("[", simpleName, "] No implementation for ", this.name, " to "), name, "!");
        throw new CloudException(message, 3);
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
    public Object getLullabyPlayState(PlayStateRequest playStateRequest, long j, Continuation continuation) {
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
    public Object getSensorStatus(SensorStatusRequest sensorRequest, long j, Continuation continuation) {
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
    public Object sendChannelCommand(ChannelCommand channelCommand, long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.SendChannelCMD);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object stopLullaby(long j, Continuation continuation) {
        throwUnsupported(DeviceCommand.StopLullaby);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object startSensorMonitor(SensorMonitorConfig propertyRequest, Continuation continuation) {
        throwUnsupported(DeviceCommand.SubscribeProperties);
        throw null;
    }

    @Override // unnamed.DeviceService
    public Object stopSensorMonitor(Continuation continuation) {
        throwUnsupported(DeviceCommand.UnsubscribeProperties);
        throw null;
    }
}
