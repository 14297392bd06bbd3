package unnamed

/**
 * The query of an STS credentials request (UserApiClient.getStsCredentials): what the credentials
 * are for, whether the user is in the China area (area "cn", else "global"), and the group they are for.
 */
data class StsRequest(val type: StsRoleType, val isCn: Boolean, val groupId: Int)
