package unnamed;

/**
 * The storage platform a media link belongs to. match classifies an endpoint or link as
 * StorageProviderDetector does (Azure blob hosts give AZURE_BLOB, anything else AWS_S3).
 */
public enum NvcMatch {
    AWS_S3,
    AZURE_BLOB;

    public static NvcMatch match(String endpoint) {
        return StorageProviderDetector.detectStorageProvider(endpoint);
    }
}
