package unnamed;

/**
 * Case numbers of the push parser's switch over PayloadSource (NotificationHelpers
 * .toNotificationContent), indexed by the source's ordinal. Sources that share a case group build
 * the same content class: 3-8 a DeviceRecord2 (detection with picture, labels and recording),
 * 9-11 a doorbell call, 13-15 a device-share state, 18-19 a share event.
 */
public final class NotificationWhenMappings {
    public static final int[] $SwitchMap$unnamed$PayloadSource;

    static {
        int[] map = new int[PayloadSource.values().length];
        map[PayloadSource.GeneralNotification.ordinal()] = 1;
        map[PayloadSource.TamperAlarm.ordinal()] = 2;
        map[PayloadSource.MotionDetection.ordinal()] = 3;
        map[PayloadSource.PackageDelivery.ordinal()] = 4;
        map[PayloadSource.LeaveMessage.ordinal()] = 5;
        map[PayloadSource.MotionDetectionVideo.ordinal()] = 6;
        map[PayloadSource.SoundDetection.ordinal()] = 7;
        map[PayloadSource.BabyCryingDetection.ordinal()] = 8;
        map[PayloadSource.DoorbellCallIncoming.ordinal()] = 9;
        map[PayloadSource.OpenDoor.ordinal()] = 10;
        map[PayloadSource.DoorbellCallMissed.ordinal()] = 11;
        map[PayloadSource.GotProtectPlanCoupon.ordinal()] = 12;
        map[PayloadSource.A4xShareDeviceRequest.ordinal()] = 13;
        map[PayloadSource.A4xShareDeviceAccepted.ordinal()] = 14;
        map[PayloadSource.A4xShareDeviceRejected.ordinal()] = 15;
        map[PayloadSource.StoryMilestone.ordinal()] = 16;
        map[PayloadSource.LowPower.ordinal()] = 17;
        map[PayloadSource.NewSharedDevice.ordinal()] = 18;
        map[PayloadSource.NewSharedUser.ordinal()] = 19;
        map[PayloadSource.CommunityInteraction.ordinal()] = 20;
        $SwitchMap$unnamed$PayloadSource = map;
    }
}
