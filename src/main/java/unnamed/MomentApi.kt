@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import java.util.ArrayList
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement as Feature
import io.ktor.http.contentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * The moments API over the app's HTTP client ([payload]; the role the merged MultiTypeHandler held
 * with an HttpClient): the recap link, sharing to the community and to other apps, adding to
 * collections, the tag list and the collection and community moment lists.
 */
class MomentApi(@JvmField val payload: Any?) {
    suspend fun fetchRecapLink(): RecapLinkResponse {
        val w = payload as HttpClient
        val r = HttpRequestBuilder()
        r.requireLoggedIn()
        UrlUtils.applyApi2Endpoint(r, "/moments/community/recapLink", null, 4)
        RequestLogger.log(r)
        r.addTraceHeaders()
        r.method = HttpMethod.Get
        val statement = HttpStatement(r, w)
        val resp = statement.execute()
        val call = resp.call
        val type = Reflection.getOrCreateKotlinClass(RecapLinkResponse::class.java)
        var serializer: KType? = null
        // A failed serializer lookup is ignored and the response is decoded with a null
        // serializer.
        try {
            serializer = Reflection.typeOf(RecapLinkResponse::class.java)
        } catch (ignored: Throwable) {
        }
        val typeInfo = TypeInfo(type, serializer)
        return call.bodyNullable(typeInfo) as RecapLinkResponse
    }

    suspend fun shareToCommunity(d: ShareFilesToCommunityRequest?) {
        val w = payload as HttpClient
        val r = HttpRequestBuilder()
        r.requireLoggedIn()
        UrlUtils.applyApi2Endpoint(r, "/moments/shareToCommunity", null, 6)
        RequestLogger.log(r)
        r.addTraceHeaders()
        val type: KClass<*>
        val serializer: KType?
        if (d == null) {
            r.body = NullBody
            type = Reflection.getOrCreateKotlinClass(ShareFilesToCommunityRequest::class.java)
            serializer = try {
                Reflection.typeOf(ShareFilesToCommunityRequest::class.java)
            } catch (ignored: Throwable) {
                null
            }
        } else {
            r.body = d
            type = Reflection.getOrCreateKotlinClass(ShareFilesToCommunityRequest::class.java)
            serializer = try {
                Reflection.typeOf(ShareFilesToCommunityRequest::class.java)
            } catch (ignored: Throwable) {
                null
            }
        }
        r.bodyType = TypeInfo(type, serializer)
        r.contentType(ContentTypes.a)
        r.method = HttpMethod.Post
        val statement = HttpStatement(r, w)
        val resp = statement.execute()
        val call = resp.call
        val type2 = Reflection.getOrCreateKotlinClass(Unit::class.java)
        var serializer2: KType? = null
        try {
            serializer2 = Reflection.typeOf(Unit::class.java)
        } catch (ignored: Throwable) {
        }
        val typeInfo = TypeInfo(type2, serializer2)
        call.bodyNullable(typeInfo) as Unit
    }

    suspend fun addToCollections(d: EventBundle): JsonObject {
        val w = payload as HttpClient
        val r = HttpRequestBuilder().apply { requireLoggedIn() }
        UrlUtils.applyApi2Endpoint(r, "/moments/collection/add", null, 4)
        RequestLogger.log(r)
        r.addTraceHeaders()
        r.body = d
        val type = Reflection.getOrCreateKotlinClass(EventBundle::class.java)
        var serializer: KType? = null
        try {
            serializer = Reflection.typeOf(EventBundle::class.java)
        } catch (ignored: Throwable) {
        }
        r.bodyType = TypeInfo(type, serializer)
        r.contentType(ContentTypes.a)
        r.method = HttpMethod.Post
        val statement = HttpStatement(r, w)
        val call = statement.execute().call
        val type2 = Reflection.getOrCreateKotlinClass(JsonObject::class.java)
        var serializer2: KType? = null
        try {
            serializer2 = Reflection.typeOf(JsonObject::class.java)
        } catch (ignored: Throwable) {
        }
        val typeInfo = TypeInfo(type2, serializer2)
        return call.bodyNullable(typeInfo) as JsonObject
    }

    suspend fun shareToThird(d: GenerateShareLinkRequest?): GenerateShareLinkResponse {
        val w = payload as HttpClient
        val r = HttpRequestBuilder()
        r.requireLoggedIn()
        UrlUtils.applyApi2Endpoint(r, "/moments/shareToThird", null, 4)
        RequestLogger.log(r)
        r.addTraceHeaders()
        val type: KClass<*>
        val serializer: KType?
        if (d == null) {
            r.body = NullBody
            type = Reflection.getOrCreateKotlinClass(GenerateShareLinkRequest::class.java)
            serializer = try {
                Reflection.typeOf(GenerateShareLinkRequest::class.java)
            } catch (ignored: Throwable) {
                null
            }
        } else {
            r.body = d
            type = Reflection.getOrCreateKotlinClass(GenerateShareLinkRequest::class.java)
            serializer = try {
                Reflection.typeOf(GenerateShareLinkRequest::class.java)
            } catch (ignored: Throwable) {
                null
            }
        }
        r.bodyType = TypeInfo(type, serializer)
        r.contentType(ContentTypes.a)
        r.method = HttpMethod.Post
        val statement = HttpStatement(r, w)
        val call = statement.execute().call
        val type2 = Reflection.getOrCreateKotlinClass(GenerateShareLinkResponse::class.java)
        var serializer2: KType? = null
        try {
            serializer2 = Reflection.typeOf(GenerateShareLinkResponse::class.java)
        } catch (ignored: Throwable) {
        }
        val typeInfo = TypeInfo(type2, serializer2)
        return call.bodyNullable(typeInfo) as GenerateShareLinkResponse
    }

    /**
     * Entries that fail to decode are logged and skipped instead of failing the whole call.
     */
    suspend fun fetchBirdAnimalTags(i: Int): MutableList<ShareTag> {
        val list: MutableList<ShareTag> = ArrayList()
        val w1 = payload as HttpClient
        val wd = ArgBoundFunction(i, 2)
        val w = fetchAndParse(w1, block = wd)
        if (w != null) {
            for (w3 in w.jsonArray) {
                try {
                    val a = Json.Default
                    list.add(a.decodeFromJsonElement(ShareTag.serializer(), w3))
                } catch (e: Exception) {
                    ErrorLogHelper.log(6, null, e.stackTraceToString(), null)
                }
            }
        }
        var z2 = false
        var z3 = false
        // Scanning stops as soon as both tags have been seen.
        for (r: ShareTag in list.toList()) {
            if (r.c == "3_bird") {
                z3 = true
            }
            if (r.c == "3_animal") {
                z2 = true
            }
            if (z2 && z3) {
                break
            }
        }
        // Missing bird and animal tags are appended, bird first, so the result always holds both.
        if (!z3) {
            list.add(ShareTag(928, "3_bird", 4, "Bird", "ctagsTextBird"))
        }
        if (!z2) {
            list.add(ShareTag(929, "3_animal", 8, "Animal", "ctagsTextAnimal"))
        }
        return list
    }

    suspend fun fetchMomentsByFilter(i: Int, l: Long?, l1: Long?, l2: Long?, s: String?, integer: Int?): MomentsListResponse {
        val list: MutableList<Any> = ArrayList()
        val w1 = payload as HttpClient
        val g1 = MomentsListRequest(i, integer, l, l1, l2, s)
        val w = fetchAndParse(w1, block = g1)
        if (w != null) {
            val w3 = w.jsonObject.get("moments")
            if (w3 != null) {
                for (w4 in w3.jsonArray) {
                    try {
                        val a = Json.Default
                        list.add(a.decodeFromJsonElement(UserCollectionSerializer.INSTANCE as KSerializer<UserCollection>, w4))
                    } catch (e: Exception) {
                        ErrorLogHelper.log(6, null, e.stackTraceToString(), null)
                    }
                }
            }
        }
        return MomentsListResponse(list)
    }

    /**
     * total defaults to 0 when absent; moments that fail to decode are skipped, so the list can be
     * shorter than total.
     */
    suspend fun fetchMomentsPage(qe: ListCollectionsSummaryRequest): MomentsPageResponse {
        val list = ArrayList<Any>()
        val w1 = payload as HttpClient
        val ti = CollectionsSummaryRequestBuilder(qe)
        val w = fetchAndParse(w1, block = ti)
        val t = w?.let { it.jsonObject }
        var intValue = 0
        if (t != null) {
            val w2 = t["total"]
            val integer = w2?.let { it.jsonPrimitive.intOrNull }
            if (integer != null) intValue = integer
        }
        if (t != null) {
            val w3 = t["moments"]
            if (w3 != null) {
                for (w4 in w3.jsonArray) {
                    try {
                        val a = Json.Default
                        list.add(a.decodeFromJsonElement(UserCollectionSummarySerializer.INSTANCE as KSerializer<UserCollectionSummary>, w4))
                    } catch (e: Exception) {
                        ErrorLogHelper.log(6, null, e.stackTraceToString(), null)
                    }
                }
            }
        }
        return MomentsPageResponse(intValue, list)
    }

    suspend fun fetchMomentsByType(i: Int, l: Long?, s: String?, integer: Int?): MomentsListResponse {
        val list: MutableList<Any> = ArrayList()
        val w1 = payload as HttpClient
        val f = CommunityListRequest(i, integer, l, s)
        val w = fetchAndParse(w1, block = f)
        if (w != null) {
            val w3 = w.jsonObject.get("moments")
            if (w3 != null) {
                for (w4 in w3.jsonArray) {
                    try {
                        val a = Json.Default
                        list.add(a.decodeFromJsonElement(InternalCommunityPostSerializer.INSTANCE as KSerializer<TypedMoment>, w4))
                    } catch (e: Exception) {
                        ErrorLogHelper.log(6, null, e.stackTraceToString(), null)
                    }
                }
            }
        }
        return MomentsListResponse(list)
    }
}

private val momentApiClient: MomentApi by lazy { MomentApi(AccountManager.httpClient) }

/** The moments API of the account layer, made on first use over AccountManager.httpClient. */
val AccountManager.momentApi: MomentApi
    get() = momentApiClient
