package unnamed;

/**
 * Where data is kept: S3 or IoT for cloud credentials (see StsRoleType), BlockDevice or BlockAny
 * for how a device data source runs its loads.
 */
public enum StorageType {
    S3,
    IoT,
    BlockDevice,
    BlockAny
}
