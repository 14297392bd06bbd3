/*
 * Describes an application by identifier, version, display version, installation UUID, development
 * platform and platform version, all fixed at construction. equals and hashCode both cover all six
 * fields, so equal instances hash alike and can serve as map keys. toString renders them in an
 * Application{...} form that also shows an organization entry printed as null.
 */
package unnamed;

public final class ApplicationData extends SessionApp {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * identifier and version are dereferenced directly in equals and hashCode, so they must be
     * non-null; the other four may be null.
     */
    public ApplicationData(final String identifier, final String version, final String displayVersion, final String installationUuid, final String developmentPlatform, final String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o == this) {
            b = true;
        }
        else if (o instanceof SessionApp) {
            // The SessionApp is cast to ApplicationData to reach its fields; identifier and
            // version are compared first, and a mismatch there leaves the result false.
            final ApplicationData applicationData = (ApplicationData)(SessionApp)o;
            if (this.identifier.equals(applicationData.identifier) && this.version.equals(applicationData.version)) {
                final String displayVersion = applicationData.displayVersion;
                final String displayVersion2 = this.displayVersion;
                // Each optional field matches when both sides are null or the strings are equal;
                // the first mismatch returns false at once, so later fields are not checked.
                if (displayVersion2 == null) {
                    if (displayVersion != null) {
                        return b;
                    }
                }
                else if (!displayVersion2.equals(displayVersion)) {
                    return b;
                }
                final String installationUuid = applicationData.installationUuid;
                final String installationUuid2 = this.installationUuid;
                if (installationUuid2 == null) {
                    if (installationUuid != null) {
                        return b;
                    }
                }
                else if (!installationUuid2.equals(installationUuid)) {
                    return b;
                }
                final String developmentPlatform = applicationData.developmentPlatform;
                final String developmentPlatform2 = this.developmentPlatform;
                if (developmentPlatform2 == null) {
                    if (developmentPlatform != null) {
                        return b;
                    }
                }
                else if (!developmentPlatform2.equals(developmentPlatform)) {
                    return b;
                }
                final String developmentPlatformVersion = applicationData.developmentPlatformVersion;
                final String developmentPlatformVersion2 = this.developmentPlatformVersion;
                if (developmentPlatformVersion2 == null) {
                    if (developmentPlatformVersion != null) {
                        return b;
                    }
                }
                else if (!developmentPlatformVersion2.equals(developmentPlatformVersion)) {
                    return b;
                }
                // Reached only when all six fields matched.
                b = true;
            }
        }
        return b;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in that
        // field's hash, with null fields contributing 0; int overflow simply wraps.
        final int hashCode = this.identifier.hashCode();
        final int n = 1000003;
        final int hashCode2 = this.version.hashCode();
        final String displayVersion = this.displayVersion;
        int hashCode3 = 0;
        int hashCode4;
        if (displayVersion == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = displayVersion.hashCode();
        }
        final int n2 = 1000003;
        // A constant 0 is mixed in between displayVersion and installationUuid, the position where
        // toString prints organization; it changes the value but not which objects hash alike.
        final int n3 = 0;
        final String installationUuid = this.installationUuid;
        int hashCode5;
        if (installationUuid == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = installationUuid.hashCode();
        }
        final String developmentPlatform = this.developmentPlatform;
        int hashCode6;
        if (developmentPlatform == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = developmentPlatform.hashCode();
        }
        final String developmentPlatformVersion = this.developmentPlatformVersion;
        if (developmentPlatformVersion != null) {
            hashCode3 = developmentPlatformVersion.hashCode();
        }
        // Example: with all four optional fields null every XOR adds 0, so the result is ((id ^
        // 1000003) * 1000003 ^ ver) times 1000003 to the fifth power, wrapped to int, where id and
        // ver are the two required hashes.
        return (((((((hashCode ^ n) * n2 ^ hashCode2) * n2 ^ hashCode4) * 1000003 ^ n3) * 1000003 ^ hashCode5) * n2 ^ hashCode6) * n2 ^ hashCode3);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        // No organization field exists, so this entry is the literal null in every string.
        sb.append(", organization=");
        sb.append((Object)null);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        sb.append(this.developmentPlatformVersion);
        sb.append("}");
        return sb.toString();
    }
}
