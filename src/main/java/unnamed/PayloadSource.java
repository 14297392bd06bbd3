package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** What a push notification is about; its name is the category sent with the notification content. */
public enum PayloadSource {
    MotionDetection,
    LowPower,
    DoorbellCallIncoming,
    PackageDelivery,
    OpenDoor,
    LeaveMessage,
    TamperAlarm,
    MotionDetectionVideo,
    SoundDetection,
    BabyCryingDetection,
    GeneralNotification,
    GotProtectPlanCoupon,
    A4xShareDeviceRequest,
    A4xShareDeviceRejected,
    A4xShareDeviceAccepted,
    StoryMilestone,
    NewSharedDevice,
    NewSharedUser,
    CommunityInteraction,
    DoorbellCallMissed;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private KSerializer serializer;

        public synchronized KSerializer serializer() {
            if (serializer == null) {
                serializer = new EnumSerializer("com.netviewtech.sdk.push.content.NotificationCategory", PayloadSource.values());
            }
            return serializer;
        }
    }
}
