/*
 * Runs a request string, taken from the "request" entry of the input map, on bridge.firstHandler,
 * and returns the result as a String. The coroutine used is chosen by index. Any exception is
 * logged with its stack trace through AppHelper.errorMessage and then rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext

class RequestHandler3(private val index: Int, private val bridge: BridgeModule) {
    suspend operator fun invoke(input: Any?): String? {
        val map = input as Map<*, *>?
        val request = map?.get("request") as String?
        try {
            if (request == null || request.isEmpty()) {
                throw IllegalArgumentException(if (index == 3) "" else "Request cannot be null!")
            }
            val result = withContext(
                bridge.firstHandler,
                when (index) {
                    // Odd indices plus 6 use ServiceRequestCoroutine with codes 5 to 8. Indices 0,
                    // 2, 4 and every other value use AnimalFetchCoroutine with 0 to 3. For
                    // example, index 5 gives ServiceRequestCoroutine(7, null, request).
                    1 -> ServiceRequestCoroutine(5, null, request)
                    3 -> ServiceRequestCoroutine(6, null, request)
                    5 -> ServiceRequestCoroutine(7, null, request)
                    6 -> ServiceRequestCoroutine(8, null, request)
                    0 -> AnimalFetchCoroutine(request, bridge, null, 0)
                    2 -> AnimalFetchCoroutine(request, bridge, null, 1)
                    4 -> AnimalFetchCoroutine(request, bridge, null, 2)
                    else -> AnimalFetchCoroutine(request, bridge, null, 3)
                }
            )
            return result as String?
        } catch (e: Exception) {
            // The argument check above also ends up here, so a missing request is logged before
            // the caller sees it.
            AppHelper.errorMessage(6, null, e.stackTraceToString(), null)
            throw e
        }
    }
}
