/*
 * Suspending helpers for a streaming player session: one clears a flag after a delay, one applies
 * the first-frame timebase once the source is ready, one enforces a connection timeout, and one
 * turns a callback-based LAN search into a suspend call. They share no state and act only on the
 * objects passed in.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.http.contentType
import kotlin.Pair as ResultUtils

/**
 * Posts a pair of false and null only after the delay; if the coroutine is cancelled during the
 * delay, nothing is posted.
 */
suspend fun clearFirstFlag(delayMillis: Long, config: Config) { delay(delayMillis.toDuration(DurationUnit.MILLISECONDS)); config.resultState.postValue(ResultUtils(false, null)) }
/**
 * Readiness is awaited first; a nonzero amount is multiplied by 1000 (5 becomes 5000) and stored
 * as the timebase with the offset reset, while zero just starts the source.
 */
suspend fun updateFirstFrameTimebase(state: A4xWebRtcPlayerSource, amount: Long) { state.awaitReady(); if (amount != 0L) { with(state) { bitrateMonitor.reset(); setState(PlayerState.Streaming); mediaManager.run { val timebase = amount * 1000L; firstFrameTimebase = timebase; firstFrameOffset = 0L; LogUtils.log(MediaManager::class.java, LogPriority.INFO, StringFormat.withPrefix(timebase, "Update first frame timebase to "), 2) } } } else state.start() }
// Waits for the connection timeout (longer default for devices with an extended timeout) and fails the session if it is still not connected.
suspend fun runConnectionTimeout(session: Session) { val logger = session.logger; try { val rtcSettings = session.rtcSettings; val ability = session.config.abilityHolder.value as DeviceAbility?; val timeoutSeconds = if (ability != null && ability.extendedTimeout) rtcSettings?.extendedTimeoutSeconds ?: 36L else rtcSettings?.timeoutSeconds ?: 15L; delay(timeoutSeconds.toDuration(DurationUnit.SECONDS)); if (session.isConnected()) return; BillingLogger.log(logger, "The connection has timed out."); session.stop("ConnectionTimeout"); session.updateState(PlayerState.Error) } catch (e: Throwable) { if (e !is CancellationException) BillingLogger.log(logger, "ConnectionTimeoutJob exception: ".plus(e.stackTraceToString())) } }
/**
 * Hands the continuation to ResumeCallback, so the caller stays suspended until that callback
 * resumes it.
 */
suspend fun startLanSearch(target: String, timeout: Long) = suspendCancellableCoroutine<Unit> { LanDeviceDiscovery.search(target, timeout, ResumeCallback(it)) }
