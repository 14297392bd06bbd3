package unnamed;

public final class LabeledHolder {
    public final String label;

    /**
     * label is the listed object's key (S3Repository.listObjects builds one per object summary: key, bucket,
     * region, storage class), which its callers take as the object's path in the bucket.
     */
    public LabeledHolder(String key, String value, String pattern, ObjectStorageClass provider) {
        this.label = key;
    }
}
