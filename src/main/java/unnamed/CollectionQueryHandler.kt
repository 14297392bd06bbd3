/*
 * Routes a suspend call carrying an untyped argument map to one of three collection handlers,
 * chosen by kind. Each handler reads and casts its parameters from the map, runs a query object
 * through withContext and returns the result encoded as a JSON string. call wraps the chosen
 * handler in a suspend lambda and starts it on the given continuation. The result either comes
 * back directly or arrives later through that continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * In call, kind 0 and 1 pick fixed handlers; every other value, including negative ones, goes to
 * queryByTimeRange.
 */
class CollectionQueryHandler(arity: Int, completion: Continuation<*>?, val kind: Int) : SuspendCallLambda(completion) {
    /**
     * NetvueBridgeHandler's collection handlers, by kind in the order of the functions below: 0
     * likeCommunityCollection (loadCollection), 1 listCommunityCollections (queryByTag), 2
     * listUserCollections (queryByTimeRange).
     */
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = CollectionQueryHandler(2, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? = (suspend {
        // The cast is unchecked, so wrong value types only fail at the per-key casts in the
        // handlers. A null args gives a null map, which every handler rejects as a missing
        // required parameter.
        val params = args as Map<String, Any>?
        when (kind) {
            0 -> loadCollection(params)
            1 -> queryByTag(params)
            else -> queryByTimeRange(params)
        }
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * @param params 需包含 collectionId（合集ID）
     */
    suspend fun loadCollection(params: Map<String, Any>?): Any? {
        // An absent key yields null and the missing-collectionId error, but a non-String value
        // throws ClassCastException instead.
        val collectionId = params?.get("collectionId") as String?
            ?: throw IllegalArgumentException("Missing collectionId")
        // A value that does not parse as a decimal Long, such as "12a", gets the same error as an
        // absent one.
        val collectionIdLong = collectionId.toLongOrNull()
            ?: throw IllegalArgumentException("Missing collectionId")
        // Only completion matters here: the value of withContext is dropped, and an exception from
        // it propagates to the caller.
        withContext(Defaults.DEFAULT_VALUE, CollectionLoader(collectionIdLong))
        // Encoding Unit gives an empty JSON object, so every successful load returns the same
        // reply.
        val result = Json.Default.encodeToString(Unit.serializer(), Unit)

        return result
    }

    /**
     * 按标签分页查询
     * @param params 参数：tag 标签，tagLevel 级别，limit 数量，startKey 下一页起始key
     * @return 返回list的json字符串
     */
    suspend fun queryByTag(params: Map<String, Any>?): Any? {
        // Only limit is required. The casts need boxed Integer values, so a limit stored as Long
        // or Double throws ClassCastException rather than the missing-limit error.
        val tag = params?.get("tag") as String?
        val level = params?.get("tagLevel") as Int?
        val limit = params?.get("limit") as Int?
            ?: throw IllegalArgumentException("Missing limit")
        // startKey must already be a Long; an Integer value throws ClassCastException.
        val startKey = params?.get("startKey") as Long?

        val levelEnum = when (level) {
            // Only 1 to 3 map to a level; for example 0 or 4 reaches the else branch and throws.
            1 -> TagLevel.Level1
            2 -> TagLevel.Level2
            3 -> TagLevel.Level3
            null -> null
            else -> throw IllegalArgumentException("Illegal level value.")
        }
        val result = Json.Default.encodeToString(
            ListSerializer(InternalCommunityPostSerializer.INSTANCE as KSerializer<CommunityPost>),
            withContext(
                Defaults.DEFAULT_VALUE,
                CommunityCollectionsQuery(
                    limit = limit,
                    nextStartKey = startKey,
                    tag = tag,
                    tagLevel = levelEnum,
                )
            )
        )

        return result
    }

    /**
     * 按标签分页查询（带时间范围筛选）
     * @param params 参数：tag 标签，tagLevel 级别，limit 数量，startKey 下一页起始key，
     * startTime 开始时间（可选），endTime 结束时间（可选）
     * @return 返回 JSON 字符串
     */
    suspend fun queryByTimeRange(params: Map<String, Any>?): Any? {
        val tag = params?.get("tag") as String?
        val level = params?.get("tagLevel") as Int?
        val limit = params?.get("limit") as Int?
            ?: throw IllegalArgumentException("Missing limit")
        // startKey, startTime and endTime are all optional but must be boxed Long when present.
        val startKey = params?.get("startKey") as Long?
        val startTime = params?.get("startTime") as Long?
        val endTime = params?.get("endTime") as Long?

        val levelEnum = when (level) {
            1 -> TagLevel.Level1
            2 -> TagLevel.Level2
            3 -> TagLevel.Level3
            null -> null
            else -> throw IllegalArgumentException("Illegal level value.")
        }
        // Unlike queryByTag, the query result is encoded as a single ItemPage rather than a list.
        val result = Json.Default.encodeToString(
            ItemPage.serializer(),
            withContext(
                Defaults.DEFAULT_VALUE,
                UserCollectionsQuery(
                    limit = limit,
                    nextStartKey = startKey,
                    startTime = startTime,
                    endTime = endTime,
                    tag = tag,
                    tagLevel = levelEnum,
                )
            )
        )

        return result
    }
}
