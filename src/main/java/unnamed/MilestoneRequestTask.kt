@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.app.Activity
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.contentType
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

/**
 * The story requests of deleteStoryMoments (case 1: the moments to delete) and forceNextMilestone
 * (case 2: the switch to the next milestone) for a device. (Cases 1 and 2 of ChunkSenderLambda, moved
 * out of that merged class.)
 */
class MilestoneRequestTask(private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val caseIndex: Int) {
    constructor(milestoneRepository: MilestoneRepository, ids: List<*>, gameInfo: DeviceInfo) : this(milestoneRepository, ids, gameInfo, 1)

    suspend operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val milestoneRepository = firstArg as MilestoneRepository
                @Suppress("UNCHECKED_CAST")
                val ids = this.secondArg as List<String>
                val gameInfo = this.thirdArg as DeviceInfo
                val api = milestoneRepository.api
                val body = DeleteMomentsRequest(ids)
                val branchCode = gameInfo.region
                val client = api.client
                val builder = RequestBuilder()
                RequestUrls.applyPath(builder, "/story/moments/delete", branchCode, 4)
                builder.body = body
                val bodyClass = DeleteMomentsRequest::class
                // If typeOf fails, the type stays null and only the class is attached.
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<DeleteMomentsRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.attach(bodyClass, bodyType, builder)
                builder.contentType(ContentType.Application.Json)
                builder.method = HttpMethod.Post
                HttpStatement(builder, client).execute()
                return Unit
            }

            2 -> {
                val milestoneRepository = firstArg as MilestoneRepository
                val data = this.secondArg as TimestampedFlag
                val gameInfo = this.thirdArg as DeviceInfo
                val api = milestoneRepository.api
                val branchCode = gameInfo.region
                val client = api.client
                val builder = RequestBuilder()
                RequestUrls.applyPath(builder, "/story/milestone/forceSwitch", branchCode, 4)
                builder.body = data
                val bodyClass = TimestampedFlag::class
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<TimestampedFlag>()
                } catch (e: Throwable) {
                }
                BodyTypes.attach(bodyClass, bodyType, builder)
                builder.contentType(ContentType.Application.Json)
                builder.method = HttpMethod.Post
                HttpStatement(builder, client).execute()
                return Unit
            }

            else -> throw IllegalStateException("MilestoneRequestTask has no case $caseIndex")
        }
    }
}
