@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement as PreparedRequest
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.net.Uri
import android.view.InputEvent
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * addMomentToStory (6) and getMilestoneTips (7) of nv_story_manager, run for StoryManager with the call's
 * arguments. (Variants 6 and 7 of ServiceRequestLambda, moved out of that merged class.)
 */
@Suppress("UNCHECKED_CAST")
class StoryMomentHandler : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    /**
     * A single capture in thirdCapture. create fills in the lambda argument afterwards where the
     * variant needs it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = captured
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            6 -> {
                val dispatcher = StoryMomentHandler(captured, completion, 6)
                dispatcher.firstCapture = value
                dispatcher
            }
            7 -> {
                val dispatcher = StoryMomentHandler(captured, completion, 7)
                dispatcher.firstCapture = value
                dispatcher
            }
            else -> error("StoryMomentHandler has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as StoryMomentHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            6 -> {
                val args = firstCapture
                val request: AddMomentToStoryRequest
                val found: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val requestJson = (if (map != null) map["request"] else null) as String?
                        if (requestJson == null) {
                            Failures.fail("Missing request")
                            return null
                        }
                        val json = (captured as StoryManager).json
                        val decoded = json.decodeFromString(AddMomentToStoryRequest.serializer(), requestJson)
                        if (decoded == null) {
                            Failures.fail("Missing request")
                            return null
                        }
                        request = decoded
                        // The raw arguments are no longer needed. Only the decoded request is kept
                        // across the device lookup.
                        firstCapture = null
                        secondCapture = request
                        label = 1
                        found = (suspend { DeviceRepository.findDevice(request.serialNumber, false, "addMomentToStory") }).startCoroutineUninterceptedOrReturn(this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = secondCapture as AddMomentToStoryRequest
                        ResultKt.throwOnFailure(result)
                        found = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val device = found as DeviceInfo?
                if (device == null) {
                    Failures.fail("Device with serial number " + request.serialNumber + " cannot be found.")
                    return null
                }
                val repository = MilestoneRepository.DEFAULT
                firstCapture = null
                secondCapture = null
                label = 2
                // The story update runs on the repository's dispatcher, and the result is null
                // whether or not it suspends.
                val added = Coroutines.withContext(
                    repository.scope,
                    AddMomentTask(repository, device, request.storyId, request.moments, null),
                    this
                )
                if (added === suspended) {
                    return suspended
                }
                return null
            }
            7 -> {
                val args = firstCapture
                val json: Json
                val milestone: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val storyId = NumberUtils.toLong(if (map != null) map["storyId"] else null)
                        // Both ids must convert to Long; a missing or non-numeric value fails
                        // before the repository is called.
                        if (storyId == null) {
                            Failures.fail("Missing storyId")
                            return null
                        }
                        val milestoneId = NumberUtils.toLong(if (map != null) map["milestoneId"] else null)
                        if (milestoneId == null) {
                            Failures.fail("Missing milestoneId")
                            return null
                        }
                        json = (captured as StoryManager).json
                        val repository = MilestoneRepository.DEFAULT
                        firstCapture = null
                        secondCapture = json
                        label = 1
                        milestone = (suspend { repository.loadMilestone(storyId, milestoneId) }).startCoroutineUninterceptedOrReturn(this)
                        if (milestone === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        json = secondCapture as Json
                        ResultKt.throwOnFailure(result)
                        milestone = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded milestone is encoded with a string serializer.
                return json.encodeToString(String.serializer(), milestone as String)
            }
            else -> error("StoryMomentHandler has no variant $variant")
        }
    }
}
