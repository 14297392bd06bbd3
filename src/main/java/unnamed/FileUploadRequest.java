package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * FileUploadRequest, as FileUploadRequestSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class FileUploadRequest {
    /** Where ktor's setBody finds the serializer. */
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(FileUploadRequestSerializer.INSTANCE);
    public final String filename;
    public final String contentType;
    public final String bizType;

    public FileUploadRequest(String filename, String contentType, String bizType) {
        this.filename = filename;
        this.contentType = contentType;
        this.bizType = bizType;
    }

    /** The deserializing constructor: seen must hold every required bit (1). */
    public FileUploadRequest(String filename, int seen, String contentType, String bizType) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FileUploadRequestSerializer.INSTANCE.getDescriptor());
        }
        this.filename = filename;
        this.contentType = (seen & 2) != 0 ? contentType : null;
        this.bizType = (seen & 4) != 0 ? bizType : null;
    }
}
