@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Handlers of the collection calls, by kind (NetvueBridgeHandler mode 2): 21 deleteCollection,
 * 22 publishCollection, 23 reportCommunityCollection (reportCommunity of SuspendTask.kt, with the
 * call's "collectionId" and its "reason" list). The code holds no request for deleting or publishing
 * a collection, so kinds 21 and 22 fail with that reason.
 */
class ReportSubmitCoroutine(arity: Int, completion: Continuation<*>?, val kind: Int) : SuspendCallLambda(completion) {
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = ReportSubmitCoroutine(2, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run(args as Map<String, Any?>?) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(params: Map<String, Any?>?): Any? = when (kind) {
        21 -> error("deleteCollection: the code holds no request to delete a collection.")
        22 -> error("publishCollection: the code holds no request to publish a collection.")
        23 -> {
            val collectionId = (params?.get("collectionId") as String?)?.toLongOrNull()
                ?: throw IllegalArgumentException("Missing collectionId")
            val reason = params?.get("reason") as List<*>?
                ?: throw IllegalArgumentException("Missing reason")
            reportCommunity(collectionId, ArrayList(reason))
            Json.Default.encodeToString(Unit.serializer(), Unit)
        }
        else -> throw IllegalStateException("ReportSubmitCoroutine has no handler of kind $kind.")
    }
}
