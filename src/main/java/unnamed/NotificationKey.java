package unnamed;

/** The kinds of IoT notification sent to the Flutter side on the nv_device_iot_notification channel. */
public enum NotificationKey {
    lullabyPlayState
}
