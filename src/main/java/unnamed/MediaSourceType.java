/*
 * Lists three media sources, RecordAudio, Camera and ScreenCapture, each carrying an int type
 * code, 0, 1 or 2, which getType returns.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaSourceType {
    RecordAudio(0),
    Camera(1),
    ScreenCapture(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MediaSourceTypeCompanion Companion = new MediaSourceTypeCompanion();
    private final int type;

    MediaSourceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
