/*
 * Bridges loosely typed call arguments, held in a map, to the billing operations on BillingPlugin.
 * Every entry point reads the "platform" string and resolves it to a StoreKey through
 * StoreKey.fromCode, using an empty string when the value is absent. It then runs the store work
 * on Dispatchers.IO and turns failures into a fallback value instead of throwing. Results with
 * structured data are encoded to JSON with Json.Default, and failures are logged through
 * BillingLogger with the full stack trace. Three functions share checkPlatformAuth and differ only
 * in the integer code they pass.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Returns whatever checkPlatformAuth yields for code 0, or 0 after any Throwable. The platform
 * cast sits outside the try, so a non-string "platform" value throws ClassCastException to the
 * caller instead of returning 0.
 */
suspend fun BillingPlugin.canMakePayment(arguments: Map<String, Any>?): Int {
    val platform = arguments?.get("platform") as String?
    val platformKey = StoreKey.fromCode(platform ?: "")

    return try {
        withContext(Dispatchers.IO) {
            // The labelled this passes the plugin itself, because inside the withContext block a
            // plain this refers to the coroutine scope.
            checkPlatformAuth(this@canMakePayment, platformKey, platform, 0)
        }
    } catch (e: Throwable) {
        BillingLogger.logError(fkbLogger, "Check canMakePayment failed: ${e.stackTraceToString()}")
        0
    }
}

suspend fun BillingPlugin.fetchProducts(arguments: Map<String, Any>?): String {
    val products: ProductsPayload = try {
        val platform = arguments?.get("platform") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")
        // A missing "request" becomes an InvalidParam exception, which the catch below turns into
        // an error payload.
        val requestString =
            arguments?.get("request") as String? ?: throw ApiResultCode.InvalidParam.generateException(
                "Missing fetch products request data"
            )

        fkbLogger.logInfo("fetchProducts: platform: ${platformKey.name}/$platform")
        // Malformed JSON, or JSON whose shape does not match ProductQueryRequest, throws here and
        // also ends in the catch.
        val request: ProductQueryRequest = Json.Default.decodeFromString(requestString)
        withContext(Dispatchers.IO) {
            fetchProductsOnIo(platformKey, request = request)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "fetchProducts failed: ${e.stackTraceToString()}")
        // The error payload keeps the exception message, which may be null, together with an empty
        // product list, so the caller still receives decodable JSON.
        ProductsPayload(e.message, emptyList())
    }
    return Json.Default.encodeToString(products)
}

/**
 * Returns the result of finishTransactionOnIo, or false when an argument is missing or has the
 * wrong type, or when the call fails.
 */
suspend fun BillingPlugin.finishTransaction(arguments: Map<String, Any>?): Boolean =
    try {
        val platform = arguments?.get("platform") as String?
        val productId = arguments?.get("productId") as String?
            ?: throw ApiResultCode.InvalidParam.generateException("Missing productId")
        // Plain indexing works here because reaching this line means productId was found, so
        // arguments cannot be null. When arguments is null, the productId elvis throws first and
        // the function returns false.
        val transactionId = arguments["transactionId"] as String?
            ?: throw ApiResultCode.InvalidParam.generateException("Missing transactionId")
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("finishTransaction: platform: ${platformKey.name}/$platform")
        withContext(Dispatchers.IO) {
            finishTransactionOnIo(platformKey, productId, transactionId)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "finishTransaction failed: ${e.stackTraceToString()}")
        false
    }

/**
 * getAllTransactions, getCurrentTransactions and getUnfinishedTransactions are identical except
 * for the type code 0, 1 or 2 handed to queryStoreTransactions.
 */
suspend fun BillingPlugin.getAllTransactions(arguments: Map<String, Any>?): String {
    val transactions: ListPayload = try {
        val platform = arguments?.get("platform") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("getAllTransactions: platform: ${platformKey.name}/$platform")
        withContext(Dispatchers.IO) {
            queryStoreTransactions(platformKey, type = 0)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "getAllTransactions failed: ${e.stackTraceToString()}")
        ListPayload(e.message, emptyList<TransactionInfo>())
    }
    // The ListPayload serializer is passed explicitly instead of being inferred from the value's
    // type.
    return Json.Default.encodeToString(ListPayloadSerializer.INSTANCE as kotlinx.serialization.KSerializer<ListPayload>, transactions)
}

suspend fun BillingPlugin.getCurrentTransactions(arguments: Map<String, Any>?): String {
    val transactions: ListPayload = try {
        val platform = arguments?.get("platform") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("getCurrentTransactions: platform: ${platformKey.name}/$platform")
        withContext(Dispatchers.IO) {
            queryStoreTransactions(platformKey, type = 1)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "getCurrentTransactions failed: ${e.stackTraceToString()}")
        ListPayload(e.message, emptyList<TransactionInfo>())
    }
    return Json.Default.encodeToString(ListPayloadSerializer.INSTANCE as kotlinx.serialization.KSerializer<ListPayload>, transactions)
}

suspend fun BillingPlugin.getUnfinishedTransactions(arguments: Map<String, Any>?): String {
    val transactions: ListPayload = try {
        val platform = arguments?.get("platform") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("getUnfinishedTransactions: platform: ${platformKey.name}/$platform")
        withContext(Dispatchers.IO) {
            queryStoreTransactions(platformKey, type = 2)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "getUnfinishedTransactions failed: ${e.stackTraceToString()}")
        ListPayload(e.message, emptyList<TransactionInfo>())
    }
    return Json.Default.encodeToString(ListPayloadSerializer.INSTANCE as kotlinx.serialization.KSerializer<ListPayload>, transactions)
}

/**
 * Follows the same flow as canMakePayment but passes code 1, and it likewise lets a bad "platform"
 * cast escape the try.
 */
suspend fun BillingPlugin.isSignedIn(arguments: Map<String, Any>?): Int {
    val platform = arguments?.get("platform") as String?
    val platformKey = StoreKey.fromCode(platform ?: "")

    return try {
        withContext(Dispatchers.IO) {
            checkPlatformAuth(this@isSignedIn, platformKey, platform, 1)
        }
    } catch (e: Throwable) {
        BillingLogger.logError(fkbLogger, "Check isSignedIn failed: ${e.stackTraceToString()}")
        0
    }
}

/**
 * On failure the result is a PurchaseResult with PurchaseStatus.ERROR and the exception message. A
 * missing request, bad JSON and a failed purchase therefore all reach the caller as encoded JSON.
 */
suspend fun BillingPlugin.purchaseProduct(arguments: Map<String, Any>?): String {
    val result: PurchaseResult = try {
        val platform = arguments?.get("platform") as String?
        val requestString = arguments?.get("request") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("purchaseProduct: platform: ${platformKey.name}/$platform")
        val request: PurchaseRequest = Json.Default.decodeFromString(
            requestString ?: throw ApiResultCode.InvalidParam.generateException("Missing purchase request data")
        )

        withContext(Dispatchers.IO) {
            purchaseProductOnIo(platformKey, request = request)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "purchaseProduct failed: ${e.stackTraceToString()}")
        PurchaseResult(PurchaseStatus.ERROR, e.message)
    }
    return Json.Default.encodeToString(result)
}

/**
 * Unlike the other calls, this result is not JSON-encoded: it is whatever restorePurchasesOnIo
 * returns, or on failure the exception message, which may be null. A missing "appAccountToken" is
 * passed on as null rather than rejected.
 */
suspend fun BillingPlugin.restorePurchases(arguments: Map<String, Any>?): String? =
    try {
        val platform = arguments?.get("platform") as String?
        val accountToken = arguments?.get("appAccountToken") as String?
        val platformKey = StoreKey.fromCode(platform ?: "")

        fkbLogger.logInfo("restorePurchases: platform: ${platformKey.name}/$platform")
        withContext(Dispatchers.IO) {
            restorePurchasesOnIo(platformKey, accountToken)
        }
    } catch (e: Exception) {
        BillingLogger.logError(fkbLogger, "restorePurchases failed: ${e.stackTraceToString()}")
        e.message
    }

/**
 * Calls checkPlatformAuth with code 2 only for its effect; its result is ignored, and any
 * Throwable is dropped after logging.
 */
suspend fun BillingPlugin.showSignInPage(arguments: Map<String, Any>?) {
    val platform = arguments?.get("platform") as String?
    val platformKey = StoreKey.fromCode(platform ?: "")

    try {
        withContext(Dispatchers.IO) {
            checkPlatformAuth(this@showSignInPage, platformKey, platform, 2)
        }
    } catch (e: Throwable) {
        BillingLogger.logError(fkbLogger, "Call showSignInPage failed: ${e.stackTraceToString()}")
    }
}
