package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AgoraRtcSnapshotInfo, as SnapshotInfoSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class AgoraRtcSnapshotInfo {
    public final int width;
    public final int height;
    public final String filePath;
    public final boolean isDone;

    /** The deserializing constructor: seen must hold every required bit (14). */
    public AgoraRtcSnapshotInfo(int seen, int width, int height, String filePath, boolean isDone) {
        if ((seen & 14) != 14) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, SnapshotInfoSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
        this.filePath = (seen & 1) != 0 ? filePath : null;
        this.isDone = isDone;
    }
}
