package unnamed;

/**
 * Failure kinds reported for remote file info lookups.
 */
public enum RemoteFileInfoStatus {

    Others,
    NotFound,
    NotFinished,
    GetRemoteFileInfoFailed,
    UnknownContentLength,
    RequestedRangeNotSatisfiable;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so getEntries never allocates.
     */
    private static final EnumEntries entries = EnumEntriesFactory.fromValues(RemoteFileInfoStatus.values());

}
