package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.event.CommunityShareFile.
 * CommunityShareFileSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommunityShareFile {
    public final String fileKey;
    public final Integer streamId;

    /**
     * The form CommunityShareFileSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public CommunityShareFile(String fileKey, int n, Integer streamId) {
        if ((n & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, CommunityShareFileSerializer.INSTANCE.getDescriptor());
        }
        this.fileKey = (n & 1) != 0 ? fileKey : null;
        this.streamId = (n & 2) != 0 ? streamId : null;
    }
}
