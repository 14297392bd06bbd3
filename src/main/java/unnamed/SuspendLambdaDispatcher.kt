/*
 * Runs one of two suspend bodies for a SupportManager. Variant 10 opens a chat session through the
 * contact flow service and starts the chat client on it. Variant 11 requests a WebRTC session,
 * joins it as an Amazon Chime meeting and returns a JSON join result. Each body is a resumable
 * state machine: label records which suspending call was reached, and firstCapture and
 * secondCapture hold the values that must survive a suspension. create builds a fresh instance
 * that carries the call argument and the SupportManager, and invoke runs that instance's
 * invokeSuspend; whenever a step returns COROUTINE_SUSPENDED, the body is re-entered later with
 * that step's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ApiResultCode as ErrorCode
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import android.view.Surface
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoController
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import java.io.File
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import org.webrtc.VideoTrack
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import io.ktor.client.call.HttpClientCall as HttpCall
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import unnamed.ChatSessionRepository as ContactFlowService
import unnamed.ChatSession as ChatDetails
import io.ktor.http.ContentType
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerCoroutine

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatcher : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Is 0 on first entry and 1 after the first suspending call; variant 10 also uses 2 after
     * startChat. Any other value reaches the illegal-state branch.
     */
    var label: Int = 0
    /**
     * Fixed at construction. Only 10 and 11 have bodies, and create and invokeSuspend raise an
     * error for any other value.
     */
    val variant: Int
    /**
     * Holds the lambda argument, a map read for its "attributes" and "contactFlowId" keys, until
     * state 0 consumes it and nulls it.
     */
    var firstCapture: Any? = null
    /**
     * Carries the ChatClient (variant 10) or the MeetingListener (variant 11) across the first
     * suspension so that state 1 can recover it.
     */
    var secondCapture: Any? = null
    /**
     * The SupportManager receiver; create hands it unchanged to every new instance.
     */
    val thirdCapture: Any?

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            10 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 10)
                dispatcher.firstCapture = value
                dispatcher
            }
            11 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 11)
                dispatcher.firstCapture = value
                dispatcher
            }
            else -> error("SuspendLambdaDispatcher has no variant $variant")
        }
    }

    /**
     * p2 is the caller's continuation. The body starts at once with Unit as the first resume
     * value, so a variant-11 invocation can return its JSON directly when nothing suspends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as SuspendLambdaDispatcher).invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting, null when a body ends without a value, or, for
     * variant 11, the encoded join result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        // The marker is a singleton, so the results of suspending calls are compared to it by
        // identity.
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            10 -> {
                val bridge = captured as SupportManager
                val args = firstCapture
                val client: ChatClient
                val details: Any?
                when (label) {
                    0 -> {
                        // If the resume value wraps a failure, this rethrows it here instead of
                        // continuing.
                        ResultKt.throwOnFailure(result)
                        // A null map yields null attributes and a null contactFlowId, and the
                        // later `contactFlowId as String` cast then throws.
                        val map = args as Map<*, *>?
                        val attributesJson = (if (map != null) map["attributes"] else null) as String?
                        val attributes: Map<*, *>? = if (attributesJson != null) {
                            val json = Json.Default
                            val stringSerializer = String.serializer()
                            json.decodeFromString(
                                MapSerializer(stringSerializer, stringSerializer).nullable,
                                attributesJson
                            ) as Map<*, *>?
                        } else {
                            null
                        }
                        val contactFlowId = (if (map != null) map["contactFlowId"] else null) as String?
                        Logger.log(
                            SupportManager::class.java,
                            SdkLogger.instance,
                            "start chat with attributes " + attributesJson,
                            2
                        )
                        client = bridge.chatClient.value as ChatClient
                        val flowService = ContactFlowService.instance
                        // Keeps the decoded key order; absent attributes become an empty map.
                        val linkedAttributes = LinkedHashMap(attributes ?: emptyMap<Any?, Any?>())
                        // The argument is dropped and the client is saved before label moves to 1,
                        // because the awaited call may resume this continuation, and state 1 reads
                        // the client only from secondCapture.
                        firstCapture = null
                        secondCapture = client
                        label = 1
                        // Passes false as the second argument. The result is either the chat
                        // details or the suspension marker.
                        details = suspend { flowService.openChatSession(contactFlowId as String, false, linkedAttributes as Map<String, Any?>) }.startCoroutineUninterceptedOrReturn(this)
                        // The caller resumes later with the session details, which re-enters this
                        // method at state 1.
                        if (details === suspended) {
                            return suspended
                        }
                    }
                    // Resumed path: restores the client saved before suspending and takes the
                    // awaited value from result.
                    1 -> {
                        client = secondCapture as ChatClient
                        ResultKt.throwOnFailure(result)
                        details = result
                    }
                    // Re-entry after startChat finished; the chat body has no value to return.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return null
                    }
                    else -> {
                        // Reached only for a label with no state, such as a resume on a
                        // continuation that was never started.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the immediate path and the resumed path arrive here with the session
                // details.
                val chatDetails = details as ChatDetails
                firstCapture = null
                secondCapture = null
                // Captures are cleared and label is set to 2 before the call, so a resume after
                // startChat lands in state 2.
                label = 2
                // If startChat completes without suspending, the body ends here with null.
                if (suspend { client.startChat(chatDetails) }.startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return null
                }
                return suspended
            }
            11 -> {
                val logger = SdkLogger.instance
                val bridge = captured as SupportManager
                val args = firstCapture
                val listener: MeetingListener
                val info: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Reset before the long session request; the flag is checked again after
                        // the request, so a cancel that arrives while waiting stops the join.
                        bridge.meetingCancelled = false
                        val map = args as Map<*, *>?
                        val attributesJson = (if (map != null) map["attributes"] else null) as String?
                        val attributes: Map<*, *>? = if (attributesJson != null) {
                            val json = Json.Default
                            val stringSerializer = String.serializer()
                            json.decodeFromString(
                                MapSerializer(stringSerializer, stringSerializer).nullable,
                                attributesJson
                            ) as Map<*, *>?
                        } else {
                            null
                        }
                        val contactFlowId = (if (map != null) map["contactFlowId"] else null) as String?
                        SdkLogger.infoMessage(
                            logger,
                            "start meeting with attributes " + attributesJson,
                            SupportManager::class.simpleName,
                            2
                        )
                        // Created before the first suspension and kept in secondCapture; it is
                        // given the current audio output before any session events can reach it.
                        listener = MeetingListener(bridge)
                        listener.setOutput(AudioOutputs.current())
                        val flowService = ContactFlowService.instance
                        val linkedAttributes = LinkedHashMap(attributes ?: emptyMap<Any?, Any?>())
                        firstCapture = null
                        secondCapture = listener
                        label = 1
                        // The cast to String throws when contactFlowId is missing.
                        info = suspend { flowService.requestWebrtcSession(contactFlowId as String, linkedAttributes as LinkedHashMap<String, Any?>) }.startCoroutineUninterceptedOrReturn(this)
                        if (info === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        listener = secondCapture as MeetingListener
                        ResultKt.throwOnFailure(result)
                        info = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val meetingInfo = info as ChatMeetingSession
                // If the meeting was cancelled while the request was pending, the body returns
                // null without creating a session.
                if (!bridge.meetingCancelled) {
                    val manager = bridge.meetingManager.value as AudioRouteController
                    val joinInfo = meetingInfo.connectionData
                    val meetingId = joinInfo.meeting.meetingId
                    val attendeeInfo = joinInfo.attendee
                    val attendeeId = attendeeInfo.attendeeId
                    val joinToken = attendeeInfo.joinToken
                    // The meeting user id is used as the Chime external user id and appears again
                    // in the join result.
                    val externalUserId = meetingInfo.userId.toString()
                    val meetingDetails = joinInfo.meeting
                    val mediaRegion = meetingDetails.mediaRegion
                    val placement = meetingDetails.placement
                    val meetingAttributes = meetingInfo.attributes
                    if (meetingAttributes != null) {
                        val formatter = { entry: Any? -> entry.toString() }
                        val builder = StringBuilder()
                        builder.append("")
                        var count = 0
                        for (entry in meetingAttributes.entries) {
                            count++
                            if (count > 1) {
                                builder.append("\n")
                            }
                            builder.append(formatter(entry))
                        }
                        builder.append("")
                    }
                    // first receives the meeting session and second supplies the Android Context;
                    // a null Context skips all setup and falls through to Failures.fail.
                    val holder = manager.sessionHolder
                    if (holder.second as Context? != null) {
                        // Rebuilds Chime request objects from the join data so that a
                        // DefaultMeetingSession can be created without a separate create-meeting
                        // call.
                        val mediaPlacement = MediaPlacement(
                            placement.audioFallbackUrl,
                            placement.audioHostUrl,
                            placement.signalingUrl,
                            placement.turnControlUrl
                        )
                        val meeting = Meeting(null, mediaPlacement, mediaRegion, meetingId)
                        val meetingResponse = CreateMeetingResponse(meeting)
                        val attendee = Attendee(attendeeId, externalUserId, joinToken)
                        val attendeeResponse = CreateAttendeeResponse(attendee)
                        val configuration = MeetingSessionConfiguration(meetingResponse, attendeeResponse)
                        val consoleLogger = ConsoleLogger(LogLevel.INFO)
                        val context = holder.second as Context
                        val session = DefaultMeetingSession(configuration, consoleLogger, context)
                        // Stored first so that the steps below, and other users of the holder,
                        // read the session from holder.first.
                        holder.first = session
                        // Both adapters forward Chime audio-video and realtime events to the same
                        // MeetingListener.
                        val audioVideoObserver = AudioVideoObserverAdapter(listener)
                        val realtimeObserver = RealtimeObserverAdapter(listener)
                        val audioVideo: AudioVideoFacade? = session.audioVideo
                        if (audioVideo != null) {
                            audioVideo.addAudioVideoObserver(audioVideoObserver)
                        }
                        val currentSession = holder.first as DefaultMeetingSession?
                        if (currentSession != null) {
                            val currentAudioVideo: AudioVideoFacade? = currentSession.audioVideo
                            if (currentAudioVideo != null) {
                                currentAudioVideo.addRealtimeObserver(realtimeObserver)
                            }
                        }
                        // A failure while starting audio-video or the voice service is logged at
                        // level 6, the holder is released and the original exception is rethrown
                        // to the caller.
                        try {
                            val startedSession = holder.first as DefaultMeetingSession?
                            if (startedSession != null) {
                                val startedAudioVideo: AudioVideoFacade? = startedSession.audioVideo
                                if (startedAudioVideo != null) {
                                    (startedAudioVideo as DefaultAudioVideoFacade).start(AudioVideoConfiguration())
                                }
                            }
                            holder.startVoiceService()
                        } catch (e: Exception) {
                            SdkLogger.logMessage(6, null, "start meeting failed: " + e, null)
                            holder.release()
                            throw e
                        }
                        // The manager is added to the shared listener list under
                        // AudioRouteManager's lock, so concurrent changes to that list cannot
                        // interleave; unlock sits in finally so an exception still frees the lock.
                        val audioListener: PauseHandler = manager
                        val listenersLock: ReentrantLock = AudioRouteManager.lock
                        listenersLock.lock()
                        try {
                            AudioRouteManager.activeListeners.add(audioListener)
                        } finally {
                            listenersLock.unlock()
                        }
                        // Makes the meeting listener the one that the manager notifies.
                        manager.activeListener = listener
                        // The caller receives the meeting id, attendee id, external user id and
                        // contact id as a JSON string.
                        val joinResult = MeetingJoinResult(meetingId, attendeeId, externalUserId, meetingInfo.contactId)
                        return Json.Default.encodeToString(MeetingJoinResult.serializer(), joinResult)
                    }
                    // Reached only when the holder has no Context.
                    Failures.fail("Context is null")
                }
                // Reached when the meeting was cancelled during the request.
                return null
            }
            else -> error("SuspendLambdaDispatcher has no variant $variant")
        }
    }

    /**
     * Used by create: only the receiver is set, and create assigns the argument to firstCapture
     * afterwards.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = captured
    }

    /**
     * Also seeds firstCapture, so the argument is present before the body starts.
     */
    constructor(first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * Seeds both capture slots along with the receiver.
     */
    constructor(second: Any?, first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) :
            super(2, completion) {
        this.variant = variant
        secondCapture = second
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * Takes the first capture and the receiver as strings, and takes variant first instead of
     * last.
     */
    constructor(variant: Int, completion: Continuation<Any?>?, second: Any?, first: String?, captured: String?) :
            super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = captured
    }
}
