/*
 * Lists device request kinds, each carrying a protocol code string such as req:login/v1 that
 * getCode returns.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RequestType {
    WIFI_SCAN("req:sta_scan/v1"),
    WIFI_SCAN_V2("req:sta_scan/v2"),
    DEVICE_STATUS("req:device_status/v1"),
    NETWORK_CONFIGURE("req:network_configure/v1"),
    LOGIN("req:login/v1");

    /**
     * Built once from values(), so getEntries returns the same read-only list, in declaration
     * order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private RequestType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

}
