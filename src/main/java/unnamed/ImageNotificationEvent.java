package unnamed;

/**
 * A general notification with a picture: title, note and a link to open. category is the sound
 * name pushed with the message, which picks the notification channel ("birdsong" has its own).
 */
public class ImageNotificationEvent extends NotificationPayload {
    public final String mediaImageUrl;
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final String title;
    public final String note;
    public final String targetUrl;

    public ImageNotificationEvent(String mediaImageUrl, String category, PayloadSource source, int type, String title, String note, String targetUrl) {
        this.mediaImageUrl = mediaImageUrl;
        this.category = category;
        this.source = source;
        this.type = type;
        this.title = title;
        this.note = note;
        this.targetUrl = targetUrl;
    }

    /** The picture's URL (what NotificationFactory downloads). */
    @Override
    public String getTitle() {
        return this.mediaImageUrl;
    }
}
