package unnamed

import kotlinx.coroutines.withContext

private suspend fun FkBridgeService.fetchServiceKey(argument: Any?): Any? {
    // A null argument passes this cast. Any other non-Map value throws ClassCastException.
    val args = (argument as Map<*, *>?)
    // A null argument or a missing or null serviceKey fails here with an InvalidParam error,
    // before any request is built.
    val serviceKey: String = (args?.get("serviceKey") as String?) ?: throw ApiResultCode.InvalidParam.generateException("serviceKey cannot be null!")
    val task = ServiceRequestCoroutine(0, null, serviceKey)
    // The request itself runs in fy1.f, nested inside the handler's withContext(context).
    return withContext(fy1.f, task)
}

private suspend fun FkBridgeService.fetchGiftCode(argument: Any?): Any? {
    val args = (argument as Map<*, *>?)
    // A missing giftCode throws NullPointerException from !!, not an InvalidParam error as for
    // serviceKey.
    val code: String = args?.get("giftCode")!! as String
    val task = ServiceRequestCoroutine(3, null, code)
    return withContext(fy1.f, task)
}

private suspend fun FkBridgeService.getStageDetailCase(argument: Any?) = getStageDetail(argument)

private suspend fun FkBridgeService.listSubscriptionsCase(argument: Any?) = listSubscriptionsByStatus(argument)

private suspend fun FkBridgeService.getCouponCase(argument: Any?) = getCouponBySalesCode(argument)

private suspend fun FkBridgeService.bindDeviceOwnerCase(argument: Any?) = bindDeviceOwner(argument)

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
 * This handler has a block body, so it returns Unit and the result of activateServiceKey is not
 * passed back to the caller, unlike the other handlers.
 */
internal suspend fun FkBridgeService.activateServiceKeyHandler(argument: Any?) {
    withContext(context) { activateServiceKeyCase(argument) }
}
