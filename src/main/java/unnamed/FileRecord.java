package unnamed;

import kotlinx.serialization.Serializable;

/**
 * One local recording file as the listing reports it: its modification time (epoch ms), a label
 * made of its local date and time, its path, its size in bytes and its MD5 and SHA-256 digests
 * (null when the file could not be read).
 */
@Serializable
public final class FileRecord {
    public static final FileRecordCompanion Companion = new FileRecordCompanion();
    public final long lastModified;
    public final String name;
    public final String path;
    public final long size;
    public final String md5;
    public final String sha256;

    public FileRecord(long lastModified, String name, String path, long size, String md5, String sha256) {
        this.lastModified = lastModified;
        this.name = name;
        this.path = path;
        this.size = size;
        this.md5 = md5;
        this.sha256 = sha256;
    }
}
