package unnamed;

/** What STS credentials are used for (serialized as com.netviewtech.sdk.http.api.users.STSUseFor). */
public enum StsRoleType {
    S3Owner,
    S3Share,
    IoTOwner,
    IoTShare,
    Unknown
}
