/*
 * Lists three stabilization modes; entries is built once from values() and holds OFF, ON, PREVIEW
 * in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VideoStabilizationMode {
    OFF, 
    ON, 
    PREVIEW;

    private static final EnumEntries entries;
    
    public static EnumEntries getEntries() {
        return VideoStabilizationMode.entries;
    }
    
    static {
        entries = EnumEntriesKt.enumEntries(VideoStabilizationMode.values());
    }
}
