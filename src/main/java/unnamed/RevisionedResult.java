package unnamed;

/**
 * A successful channel result stamped with the revision it was produced at; TaskCoroutine2 (kind 6)
 * compares two results by their revisions.
 */
public class RevisionedResult extends ChannelResult {
    public final long revision;

    public RevisionedResult(long revision) {
        this.revision = revision;
    }
}
