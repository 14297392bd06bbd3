/*
 * Runs one of twenty-nine request bodies picked by index, plus a fallback, as a suspend function
 * object over a coroutine scope. Most bodies hand the input straight to a service API and return
 * its result unchanged. Others decode the input as JSON, call a service, and encode the reply back
 * to a JSON string. A few return Unit, or catch failures and return a marker value. The only
 * shared state written here is the push-registration flag, which is set under the FCM registry
 * lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement as ApiCall
import unnamed.IdList as BirdDataSummaryResponse

/**
 * Suspend bodies of the cloud-service, account and push requests.
 * [caseIndex] selects the body, which runs with the raw [input] string.
 */
class ServiceRequestCoroutine(
    @JvmField val caseIndex: Int,
    @JvmField val input: String
) : suspend (CoroutineScope) -> Any? {
    /** The form the request coroutines are built in, with the (unused) completion second. */
    constructor(caseIndex: Int, completion: kotlin.coroutines.Continuation<*>?, input: String) : this(caseIndex, input)

    /**
     * Any index outside 0 to 28, negatives included, falls to the else branch. The return type is
     * Any?, so each caller must know which type its index yields.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> AppServices.accountManager.cloudServiceApi.checkCantrialResult(input)

        1 -> AppServices.accountManager.cloudServiceApi.verifyCloudServiceCode(input)

        2 -> {
            val apiClient = AppServices.accountManager.cloudServiceApi.client
            val req = HttpRequestBuilder()
            // The path is built by plain interpolation, so input "abc" becomes "/campaign/abc".
            UrlUtils.applyCapi3Endpoint(req, "/campaign/$input")
            RequestLogger.log(req)
            req.addTraceHeaders()
            req.method = RequestMethod.GET
            // The statement is built from the filled builder and the service client, and this case
            // returns whatever execute returns.
            val call = ApiCall(req, apiClient)
            call.execute()
        }

        3 -> AppServices.accountManager.cloudServiceApi.getGiftCardStatus(input)

        4 -> AppServices.accountManager.deviceApi.getDeviceProperties(input)

        5 -> {
            // The input must be EventTimestamps JSON; a decoding failure throws out of invoke,
            // because this case has no catch.
            val ts = Json.Default.decodeFromString(EventTimestamps.serializer(), input)
            val ids = ResultCache.getRawIds(ts as EventTimestamps)
            // The raw ids are encoded back to a JSON string, so the caller gets text, not objects.
            Json.Default.encodeToString(BirdDataSummaryResponse.Companion.serializer() as KSerializer<BirdDataSummaryResponse>, ids)
        }

        6 -> {
            val query = Json.Default.decodeFromString(QueryRequest.serializer(), input)
            // The query runs on the default dispatcher, and this coroutine suspends until it
            // returns.
            val response = withContext(Defaults.DEFAULT_VALUE,
                BirdDataSummaryTask(query as QueryRequest))
            Json.Default.encodeToString(BirdDataSummaryResponse.Companion.serializer(), response)
        }

        7 -> {
            val recapData = Json.Default.decodeFromString(BirdDataRecapDataRequest.serializer(), input)
            // Region, uuid and needHistory are copied one-to-one into the HTTP request type.
            val result = AppServices.accountManager.birdDataApi.getRecapData((recapData as BirdDataRecapDataRequest).let { BirdDataRecapDataHttpRequest(it.region, it.uuid, it.needHistory) })
            Json.Default.encodeToString(BirdDataRecapDataResponse.serializer(), result)
        }

        8 -> {
            val req = Json.Default.decodeFromString(RecapLinkRequest.serializer(), input)
            // Only the region is carried over from the decoded request.
            val result = AppServices.accountManager.birdDataApi.getRecapLink(BirdDataRecapLinkHttpRequest(req.region))
            Json.Default.encodeToString(BirdDataRecapLink.serializer(), result)
        }

        9 -> {
            EventRepository.DEFAULT.clearCache(input)
            // Unit is returned explicitly, so this case yields Unit rather than anything
            // clearCache returns.
            Unit
        }

        10 -> EventRepository.DEFAULT.sendRawIdsByEmail(input)

        // Falls back to InvalidParam when the address cannot be parsed or sent
        11 -> {
            try {
                val addr = Json.decodeFromString(AddressInfo.serializer(), input)
                val req = ChangeAccountInfoRequest(address = addr)
                AppServices.authManager.fetchUserInfo(req, action = "ChangeAddress")
            } catch (e: Exception) {
                // Level 6 is logged with the raw input and the full stack trace, and the case then
                // yields the value of InvalidParam instead of throwing.
                SdkLogger.log(6, null,
                    "Invalid address json: $input! e: " + e.stackTraceToString(), null)
                ApiResultCode.InvalidParam.value
            }
        }

        12 -> {
            val req = ChangeAccountInfoRequest(avatar = input)
            // The extra step re-fetches the account for the current account's region; that region
            // is null when there is no current account.
            AppServices.authManager.fetchUserInfo(
                req, action = "ChangeAvatar", extra = { (AppServices.accountManager.store as UserInfoStore).fetchAccount((AppServices.accountManager.store as UserInfoStore).currentAccount()?.region) })
        }

        13 -> AppServices.authManager.changeNickname(input)

        // Unlike the address, avatar and timezone changes, this call passes two true flags
        // positionally and ends with a token refresh.
        14 -> AppServices.authManager.fetchUserInfo(
            ChangeAccountInfoRequest(password = input),
            true, true, "ChangePassword", { AppServices.authManager.refreshToken() })

        15 -> AppServices.authManager.fetchUserInfo(
            ChangeAccountInfoRequest(timezone = input),
            action = "ChangeTimezone")

        16 -> AppServices.authManager.forgotPassword(input)

        17 -> {
            // The cast throws if the backend is not the AccountManager.
            val record = (AppServices.authManager.context as AccountManager).apiClient.getNotificationSetting(input)
            // The device record is returned as a JSON string.
            Json.encodeToString(DeviceRecord.Companion.serializer() as KSerializer<DeviceRecord>, record)
        }

        18 -> {
            try {
                AppServices.authManager.getSsoUrl(input)
            } catch (e: Exception) {
                ErrorLogging.logFailure(e, "GetSsoUrl failed: ", null, null, 6)
                // Any exception is logged and turned into null, so null is how a failed lookup
                // shows here.
                null
            }
        }

        // The input string is parsed into a channel before the code is requested.
        19 -> AppServices.authManager.requestVerificationCode(VerificationChannelParser.parseChannel(input))

        20 -> AppServices.authManager.sendVerificationCode(input)

        21 -> {
            IdentityVerification.storeToken(input)
            Unit
        }

        22 -> AppServices.accountManager.accountApi.setAllowTransfer(input)

        23 -> AppServices.accountManager.accountApi.getEmail(input)

        24 -> AppServices.accountManager.accountApi.getAllowTransfer(input)

        25 -> AppServices.accountManager.accountApi.getUnsupportedServices(input)

        26 -> AppServices.accountManager.accountApi.verifyAndroidItem(input)

        27 -> {
            FcmRegistry.onTokenRefresh(input)
            Unit
        }

        // Registers the FCM token; failures are only logged
        28 -> {
            try {
                val req = PushEndpointRequest(input, PushProvider.FCM.value)
                AppServices.accountManager.pushApi.registerPushEndpoint(req)
                // The flag is set only after registerPushEndpoint returns without throwing. A
                // throw skips it, leaves the flag as it was, and goes to the error log.
                FcmRegistry.lock.lock()
                try {
                    PushState.tokenRegistered = true
                } finally {
                    FcmRegistry.lock.unlock()
                }
            } catch (e: Throwable) {
                BillingLogger.error(FcmRegistry.config,
                    "Failed to create PNS info. cause: " + e.message)
            } finally {
                // The end message is logged on both success and failure.
                BillingLogger.info(FcmRegistry.config, "FCM: registerTokenToServer end")
            }
            Unit
        }

        else -> AppServices.accountManager.accountApi.getUserInfo(true, input)
    }
}
