package unnamed;

/**
 * One item of the firmware version ranges that UpdateStateUtils.selectVersion picks the next
 * version from (OwnerRegistry.sessions holds the list): the version text, which selectVersion parses
 * with parseShortVersion. The code shows no other field and no place that builds the list.
 */
public final class VersionItem {
    public final String version;

    public VersionItem(String version) {
        this.version = version;
    }
}
