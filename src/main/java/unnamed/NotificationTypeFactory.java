package unnamed;

/** The companion of NotificationType; it adds nothing to the enum's own members. */
public final class NotificationTypeFactory {
}
