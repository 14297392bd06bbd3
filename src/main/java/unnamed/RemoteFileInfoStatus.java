/*
 * Six status constants; getEntries exposes them as an EnumEntries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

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
     * Enum constants initialize first, so values() is complete when this static field is built.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(RemoteFileInfoStatus.values());

}
