package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A recorded lullaby file (serial name com.netviewtech.sdk.device.lullaby.LullabyRecord), written and read by
 * LullabyRecordSerializer. All six fields are required.
 */
public final class LullabyRecord {
    public final long lastModified;
    public final String dateTime;
    public final String filePath;
    public final long byteSize;
    public final String md5Checksum;
    public final String sha256Checksum;

    public LullabyRecord(long lastModified, String dateTime, String filePath, long byteSize, String md5Checksum, String sha256Checksum) {
        this.lastModified = lastModified;
        this.dateTime = dateTime;
        this.filePath = filePath;
        this.byteSize = byteSize;
        this.md5Checksum = md5Checksum;
        this.sha256Checksum = sha256Checksum;
    }

    /** Used by the serializer: bits 0..5 of seen mark the six fields in descriptor order. */
    public LullabyRecord(int seen, long lastModified, long byteSize, String dateTime, String filePath, String md5Checksum, String sha256Checksum) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, LullabyRecordSerializer.INSTANCE.getDescriptor());
        }
        this.lastModified = lastModified;
        this.dateTime = dateTime;
        this.filePath = filePath;
        this.byteSize = byteSize;
        this.md5Checksum = md5Checksum;
        this.sha256Checksum = sha256Checksum;
    }

    @Override
    public String toString() {
        return "LullabyRecord(lastModified=" + lastModified + ", dateTime=" + dateTime + ", filePath=" + filePath
                + ", byteSize=" + byteSize + ", md5Checksum=" + md5Checksum + ", sha256Checksum=" + sha256Checksum + ")";
    }
}
