package unnamed;

/** A ContextualSource that also keeps the local and remote versions it was chosen from. */
public class VersionResult extends ContextualSource {
    public int localVersion;
    public int remoteVersion;

    public VersionResult() {
    }
}
