package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One part of an HTTP file download (HttpClientDownloaderArgs): the remote file, where the part is
 * written, its number and the number of parts (both 1 for a download in one piece), and the byte
 * range it covers. HttpClientDownloaderArgsSerializer reads and writes it.
 */
public final class PartTask {
    public final FileInfo remoteFile;
    public final String outputPath;
    public final int part;
    public final int count;
    public final long rangeStart;
    public final long rangeEnd;

    public PartTask(FileInfo remoteFile, String outputPath, int part, int count, long rangeStart, long rangeEnd) {
        this.remoteFile = remoteFile;
        this.outputPath = outputPath;
        this.part = part;
        this.count = count;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /**
     * Used by the serializer: seen has one bit per element read. remoteFile, outputPath, rangeStart
     * and rangeEnd must be there; a missing part or count is 1.
     */
    public PartTask(int seen, FileInfo remoteFile, String outputPath, int part, int count, long rangeStart, long rangeEnd) {
        this(remoteFile, outputPath, (seen & 4) != 0 ? part : 1, (seen & 8) != 0 ? count : 1, rangeStart, rangeEnd);
        if ((seen & 51) != 51) {
            PluginExceptionsKt.throwMissingFieldException(seen, 51, HttpClientDownloaderArgsSerializer.INSTANCE.getDescriptor());
        }
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<PartTask> serializer() {
        return (KSerializer<PartTask>) (KSerializer<?>) HttpClientDownloaderArgsSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartTask)) return false;
        PartTask o = (PartTask) other;
        return part == o.part && count == o.count && rangeStart == o.rangeStart && rangeEnd == o.rangeEnd
                && Objects.equals(remoteFile, o.remoteFile) && Objects.equals(outputPath, o.outputPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteFile, outputPath, part, count, rangeStart, rangeEnd);
    }

    @Override
    public String toString() {
        return "HttpClientDownloaderArgs(remoteFile=" + remoteFile + ", outputPath=" + outputPath + ", part=" + part
                + ", count=" + count + ", rangeStart=" + rangeStart + ", rangeEnd=" + rangeEnd + ")";
    }
}
