package unnamed;

/** A ContextualSource that also keeps the latest and the matched versions it was chosen from. */
public class VersionInfo extends ContextualSource {
    public int latestVersion;
    public int matchedVersion;

    public VersionInfo() {
    }
}
