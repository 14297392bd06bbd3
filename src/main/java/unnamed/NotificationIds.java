package unnamed;

/** The id of the last local notification posted; callers advance it (modulo 50) before posting. */
public final class NotificationIds {
    private NotificationIds() {}

    public static int lastId;
}
