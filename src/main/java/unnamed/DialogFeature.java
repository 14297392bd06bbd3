package unnamed;

/** One way of showing share content (a mode of the share dialog). */
public abstract class DialogFeature {
    /** Whether this mode can show the content; bestEffort is true on the second, final pass. */
    public abstract boolean canShow(ShareContent content, boolean bestEffort);

    /** Builds the dialog for the content; throws ReportingRuntimeException when the content can't be shared. */
    public abstract DialogCall createDialog(ShareContent content);
}
