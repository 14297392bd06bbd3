package unnamed

/**
 * Asks the cloud for STS credentials of a role (StsCredentialLoader): China's service for a "cn-"
 * region, the global one otherwise, for the given group.
 */
suspend fun loadStsInternal(type: StsRoleType, region: String, groupId: Int): StsResponse =
    AppServices.accountManager.apiClient.getStsCredentials(StsRequest(type, region.lowercase().startsWith("cn-"), groupId))
