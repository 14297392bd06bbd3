/*
 * Routes one bridge call to one of four request handlers, picked by the kind number fixed at
 * construction. call casts the argument map and runs the chosen handler as a suspend block started
 * straight on the given continuation. Each handler reads the JSON string under "request" and
 * decodes it with the host's lazily held Json. It then runs a task through withContext on
 * Defaults.DEFAULT_VALUE. copy rebuilds the lambda for a new completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Dispatch coroutine for request.
 */
class RequestDispatchCoroutine(private val host: BridgeHandler, private val kind: Int = 0, completion: Continuation<*>? = null) : SuspendCallLambda(completion) {
    /**
     * The form NetvueBridgeHandler (mode 2) builds it in (its host is named host, as a continuation's
     * context is its coroutine context): 0 collectEvent (dispatchEvent), 1
     * generateShareLink (dispatchGenerateShareLink), 2 listUserCollectionsSummary
     * (dispatchQueryStoryHistory), 3 shareFilesToCommunity (dispatchShareFiles).
     */
    constructor(host: BridgeHandler, completion: Continuation<*>?, kind: Int) : this(host, kind, completion)

    /**
     * Keeps host and kind, so the fresh instance built for a new completion dispatches to the same
     * handler.
     */
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = RequestDispatchCoroutine(host, kind, completion)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? = (suspend {
        // Null args give a null map, which every handler reads through ?. and treats like a
        // missing request.
        val arguments = args as Map<String, Any>?
        when (kind) {
            0 -> dispatchEvent(arguments)
            1 -> dispatchGenerateShareLink(arguments)
            2 -> dispatchQueryStoryHistory(arguments)
            else -> dispatchShareFiles(arguments)
        }
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Returns ErrorLogHelper.k's result when "request" is absent or null, and decodes nothing in
     * that case.
     */
    suspend fun dispatchEvent(arguments: Map<String, Any>?): Any? {
        val json = arguments?.get("request") as String?
            ?: return ErrorLogHelper.k("Missing request")
        // Decoding runs before withContext, in the caller's context, so malformed JSON throws out
        // of this method before any task starts.
        return withContext(Defaults.DEFAULT_VALUE, CoroutineTask(host.requestJson.decodeFromString(EventBundle.Companion.serializer() as KSerializer<EventBundle>, json), null, 14) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun dispatchQueryStoryHistory(arguments: Map<String, Any>?): Any? {
        val json = arguments?.get("request") as String?
        // A missing request falls back to a default one
        val request = if (json == null) {
            // Default request built with 0 and all other fields null.
            ListCollectionsSummaryRequest(0, null, null, null, null, null)
        } else {
            host.requestJson.decodeFromString(ListCollectionsSummaryRequestSerializer.INSTANCE as KSerializer<ListCollectionsSummaryRequest>, json)
        }
        // The task's result must be an ItemListWrapper, or this cast throws.
        val list = withContext(Defaults.DEFAULT_VALUE, CoroutineTask(request, null, 15) as suspend CoroutineScope.() -> Any?) as ItemListWrapper
        // Encodes with Json.Default, not the host's Json, so the host's settings don't shape the
        // reply.
        return Json.Default.encodeToString(ItemListWrapper.Companion.serializer() as KSerializer<ItemListWrapper>, list)
    }

    /**
     * Returns Unit: the task's result is dropped once withContext completes.
     */
    suspend fun dispatchShareFiles(arguments: Map<String, Any>?) {
        val json = arguments?.get("request") as String?
            ?: return ErrorLogHelper.k("Missing request")
        val request = host.requestJson.decodeFromString(FKBridgeShareFilesToCommunityRequest.Companion.serializer() as KSerializer<FKBridgeShareFilesToCommunityRequest>, json)
        withContext(Defaults.DEFAULT_VALUE, ShareFilesToCommunityTask(
                request.serialNumber,
                request.fileList,
                request.tags,
                request.alertTime,
                request.videoMode,
                null,
                6
            ) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Passes the task's result back unchanged as the call's value.
     */
    suspend fun dispatchGenerateShareLink(arguments: Map<String, Any>?): Any? {
        val json = arguments?.get("request") as String?
            ?: return ErrorLogHelper.k("Missing request")
        val request = host.requestJson.decodeFromString(GenerateShareLinkRequest.Companion.serializer() as KSerializer<GenerateShareLinkRequest>, json)
        return withContext(Defaults.DEFAULT_VALUE, ShareLinkTask(
                request.source,
                request.shareApp,
                request.fileList,
                request.refId,
                null,
                7
            ) as suspend CoroutineScope.() -> Any?)
    }
}

/** The event collection manager's Json for the requests it reads (NetvueBridgeHandler mode 2 keeps it lazily in eventChannel). */
@Suppress("UNCHECKED_CAST")
private val BridgeHandler.requestJson: Json
    get() = (eventChannel as Lazy<Json>).value
