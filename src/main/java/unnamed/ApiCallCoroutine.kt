/*
 * Routes a call, chosen by an integer index, to one of thirteen suspend handlers on
 * FkBridgeService. ApiCallCoroutine.invoke picks a handler by index. Each handler switches to the
 * service's context and calls a private step. That step either forwards the raw argument to a
 * service method, or, for the service-key and gift-code lookups, takes a string from a map
 * argument and runs a ServiceRequestCoroutine on Dispatchers.IO.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * Expects a map with a String under "serviceKey". A null argument or a missing key throws the
 * InvalidParam exception. A non-map argument or a non-string value fails the cast with
 * ClassCastException. The key goes to ServiceRequestCoroutine along with the number 0, and that
 * object is the block withContext runs.
 */
private suspend fun FkBridgeService.fetchServiceKey(argument: Any?): Any? {
    val args = (argument as Map<*, *>?)
    val serviceKey: String = (args?.get("serviceKey") as String?) ?: throw ApiResultCode.InvalidParam.generateException("serviceKey cannot be null!")
    val task = ServiceRequestCoroutine(0, serviceKey)
    // The request itself runs in Dispatchers.IO, nested inside the handler's withContext(context).
    return withContext(Dispatchers.IO, task)
}

/**
 * Reads "giftCode" from the map argument and runs ServiceRequestCoroutine with the number 3 on
 * Dispatchers.IO. Unlike fetchServiceKey there is no InvalidParam check. A null argument or a
 * missing key ends in NullPointerException from !!, and a non-string value ends in
 * ClassCastException.
 */
private suspend fun FkBridgeService.fetchGiftCode(argument: Any?): Any? {
    val args = (argument as Map<*, *>?)
    val code: String = args?.get("giftCode")!! as String
    val task = ServiceRequestCoroutine(3, code)
    return withContext(Dispatchers.IO, task)
}

/**
 * Each ...Case step only forwards the untouched argument to one service method and returns its
 * result. bindDeviceOwnerCase calls getDeviceCloudServiceStatus, and getCouponCase calls
 * getActivationCodeInfo.
 */
private suspend fun FkBridgeService.getStageDetailCase(argument: Any?) = getStageDetail(argument)

private suspend fun FkBridgeService.listSubscriptionsCase(argument: Any?) = listSubscriptionsByStatus(argument)

private suspend fun FkBridgeService.getCouponCase(argument: Any?) = getActivationCodeInfo(argument)

private suspend fun FkBridgeService.bindDeviceOwnerCase(argument: Any?) = getDeviceCloudServiceStatus(argument)

private suspend fun FkBridgeService.getLocalizedStageCase(argument: Any?) = getLocalizedStage(argument)

private suspend fun FkBridgeService.submitStageRequestCase(argument: Any?) = submitStageRequest(argument)

private suspend fun FkBridgeService.submitStageResponseCase(argument: Any?) = submitStageResponse(argument)

private suspend fun FkBridgeService.verifyGoogleReceiptCase(argument: Any?) = verifyGoogleReceipt(argument)

private suspend fun FkBridgeService.verifyAppleReceiptCase(argument: Any?) = verifyAppleReceipt(argument)

private suspend fun FkBridgeService.getSubscriptionCase(argument: Any?) = getSubscription(argument)

private suspend fun FkBridgeService.activateServiceKeyCase(argument: Any?) = activateServiceKey(argument)

// Each handler runs its request on the service's own coroutine context.
internal suspend fun FkBridgeService.fetchServiceKeyHandler(argument: Any?) =
    withContext(context) { fetchServiceKey(argument) }

internal suspend fun FkBridgeService.listSubscriptionsHandler(argument: Any?) =
    withContext(context) { listSubscriptionsCase(argument) }

internal suspend fun FkBridgeService.fetchGiftCodeHandler(argument: Any?) =
    withContext(context) { fetchGiftCode(argument) }

internal suspend fun FkBridgeService.getCouponHandler(argument: Any?) =
    withContext(context) { getCouponCase(argument) }

internal suspend fun FkBridgeService.bindDeviceOwnerHandler(argument: Any?) =
    withContext(context) { bindDeviceOwnerCase(argument) }

internal suspend fun FkBridgeService.getStageDetailHandler(argument: Any?) =
    withContext(context) { getStageDetailCase(argument) }

internal suspend fun FkBridgeService.getLocalizedStageHandler(argument: Any?) =
    withContext(context) { getLocalizedStageCase(argument) }

internal suspend fun FkBridgeService.submitStageRequestHandler(argument: Any?) =
    withContext(context) { submitStageRequestCase(argument) }

internal suspend fun FkBridgeService.submitStageResponseHandler(argument: Any?) =
    withContext(context) { submitStageResponseCase(argument) }

internal suspend fun FkBridgeService.verifyGoogleReceiptHandler(argument: Any?) =
    withContext(context) { verifyGoogleReceiptCase(argument) }

internal suspend fun FkBridgeService.verifyAppleReceiptHandler(argument: Any?) =
    withContext(context) { verifyAppleReceiptCase(argument) }

internal suspend fun FkBridgeService.getSubscriptionHandler(argument: Any?) =
    withContext(context) { getSubscriptionCase(argument) }

/**
 * Unlike the other handlers, this one has a block body and declares no return value, so invoke
 * yields Unit for index 25.
 */
internal suspend fun FkBridgeService.activateServiceKeyHandler(argument: Any?) {
    withContext(context) { activateServiceKeyCase(argument) }
}

/**
 * The cloud service channel's methods of FkBridgeService: [index] picks the handler above, which runs
 * its method on the service's own worker pool with the call's arguments.
 */
class ApiCallCoroutine(
    val service: FkBridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    /**
     * Indices are matched exactly, and only the thirteen listed values select a handler. For
     * example, 6 runs fetchGiftCodeHandler, while 0, 1 or 12 reach the else branch and throw. The
     * chosen handler's result is returned as Any?, and its exceptions pass through to the caller.
     */
    override suspend fun invoke(argument: Any?): Any? =
        when (index) {
            11 -> service.getStageDetailHandler(argument)
            13 -> service.getLocalizedStageHandler(argument)
            15 -> service.submitStageRequestHandler(argument)
            17 -> service.submitStageResponseHandler(argument)
            19 -> service.verifyGoogleReceiptHandler(argument)
            21 -> service.verifyAppleReceiptHandler(argument)
            23 -> service.getSubscriptionHandler(argument)
            25 -> service.activateServiceKeyHandler(argument)
            2 -> service.fetchServiceKeyHandler(argument)
            4 -> service.listSubscriptionsHandler(argument)
            6 -> service.fetchGiftCodeHandler(argument)
            8 -> service.getCouponHandler(argument)
            10 -> service.bindDeviceOwnerHandler(argument)
            else -> throw IllegalArgumentException("No cloud service method for index $index")
        }
}
