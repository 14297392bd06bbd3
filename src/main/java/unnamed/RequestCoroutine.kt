/*
 * Both functions request a customer-service connection from the shared API client and differ only
 * in the second request field, null or "webrtc".
 */
package unnamed

suspend fun connectCustomer(auth:Map<String, String>,sign:String) =
    AccountManager.apiClient.connectCustomerService(AcpsChatTokenRequest(sign, null, auth))

suspend fun connectWebRtc(auth: Map<String, String>, sign: String) =
    AccountManager.apiClient.connectCustomerService(AcpsChatTokenRequest(sign, "webrtc", auth))
