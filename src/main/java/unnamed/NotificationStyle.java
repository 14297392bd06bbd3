package unnamed;

/**
 * A rich notification style (NotificationCompat.Style's role): it keeps the expanded title and
 * the summary line, and applies itself to the platform builder when the notification is built.
 */
public abstract class NotificationStyle {
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    /** state.owner is the Context and state.value the platform Notification.Builder. */
    public abstract void apply(NotificationBuilderAccessor state);

    /** Name of the compat style class this style stands for. */
    public abstract String getClassName();
}
