package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What the server said about a remote file (serial name com.netviewtech.sdk.http.HttpRemoteFileInfo):
 * its length, headers and whether it serves byte ranges. HttpRemoteFileInfoSerializer reads and
 * writes it; contentLength and supportsRange are required, the rest may be null.
 */
public final class FileInfo {
    public final Integer age;
    public final long contentLength;
    public final String contentType;
    public final String contentRange;
    public final String connection;
    public final String date;
    public final String etag;
    public final String lastModified;
    public final String server;
    public final boolean supportsRange;

    public FileInfo(Integer age, long contentLength, String contentType, String contentRange, String connection,
                    String date, String etag, String lastModified, String server, boolean supportsRange) {
        this.age = age;
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.contentRange = contentRange;
        this.connection = connection;
        this.date = date;
        this.etag = etag;
        this.lastModified = lastModified;
        this.server = server;
        this.supportsRange = supportsRange;
    }

    /** Used by the serializer: seen has one bit per element read; elements 1 and 9 must be there. */
    public FileInfo(int seen, Integer age, long contentLength, String contentType, String contentRange, String connection,
                    String date, String etag, String lastModified, String server, boolean supportsRange) {
        this((seen & 1) != 0 ? age : null, contentLength, (seen & 4) != 0 ? contentType : null,
                (seen & 8) != 0 ? contentRange : null, (seen & 16) != 0 ? connection : null,
                (seen & 32) != 0 ? date : null, (seen & 64) != 0 ? etag : null,
                (seen & 128) != 0 ? lastModified : null, (seen & 256) != 0 ? server : null, supportsRange);
        if ((seen & 514) != 514) {
            PluginExceptionsKt.throwMissingFieldException(seen, 514, HttpRemoteFileInfoSerializer.INSTANCE.getDescriptor());
        }
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<FileInfo> serializer() {
        return (KSerializer<FileInfo>) (KSerializer<?>) HttpRemoteFileInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileInfo)) return false;
        FileInfo o = (FileInfo) other;
        return contentLength == o.contentLength && supportsRange == o.supportsRange && Objects.equals(age, o.age)
                && Objects.equals(contentType, o.contentType) && Objects.equals(contentRange, o.contentRange)
                && Objects.equals(connection, o.connection) && Objects.equals(date, o.date)
                && Objects.equals(etag, o.etag) && Objects.equals(lastModified, o.lastModified)
                && Objects.equals(server, o.server);
    }

    @Override
    public int hashCode() {
        return Objects.hash(age, contentLength, contentType, contentRange, connection, date, etag, lastModified,
                server, supportsRange);
    }

    @Override
    public String toString() {
        return "HttpRemoteFileInfo(age=" + age + ", contentLength=" + contentLength + ", contentType=" + contentType
                + ", contentRange=" + contentRange + ", connection=" + connection + ", date=" + date + ", etag="
                + etag + ", lastModified=" + lastModified + ", server=" + server + ", supportsRange="
                + supportsRange + ")";
    }
}
