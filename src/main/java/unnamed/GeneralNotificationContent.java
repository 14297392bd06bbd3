package unnamed;

/**
 * The push parser's name for a general notification's content (an ImageNotificationEvent).
 */
public final class GeneralNotificationContent extends ImageNotificationEvent {
    public static final Companion Companion = new Companion();

    public GeneralNotificationContent(String mediaImageUrl, String category, PayloadSource source, int type, String title, String note, String targetUrl) {
        super(mediaImageUrl, category, source, type, title, note, targetUrl);
    }

    /** Companion of GeneralNotificationContent (no caller uses a member of it). */
    public static final class Companion {
    }
}
