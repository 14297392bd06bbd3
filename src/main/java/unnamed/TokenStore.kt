package unnamed

/**
 * The result of a Facebook access-token refresh (ServiceHub.fetchPermissions): the token request's
 * callback stores here what the reply gives for the fields the request asks for (access_token,
 * expires_at, expires_in, data_access_expiration_time, graph_domain), and the batch's final callback
 * reads them to build the refreshed token. Nothing is set until the reply arrives.
 */
class TokenStore {
    var accessToken: String? = null
    var expiresAt: Int = 0
    var expiresIn: Int = 0
    var dataAccessExpirationTime: Long? = null
    var graphDomain: String? = null
}
