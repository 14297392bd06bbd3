package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * RtcClient's traffic sampler while it is connected: every 1000 ms the peer connection's stats are fetched and the
 * received-byte deltas added to client.metrics. It ends only when the scope is no longer active. With no peer
 * connection the fetch is skipped and only the wait runs (moved out of the merged ResumableTask, kind 2).
 */
class RtcTrafficSampler(private val client: RtcClient) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) return
            val holder = client.peer
            if (holder != null) {
                // The callback-based getStats is bridged into this coroutine through call;
                // a() yields either the stats or the suspension marker.
                val stats = suspendCoroutineUninterceptedOrReturn<Any?> {
                    val call = SafeCallbackContinuation(it.intercepted())
                    holder.connection.getStats(StatsCallback(call, 16))
                    call.a()
                }
                val reports = stats as List<*>?
                if (reports != null) {
                    for (report in reports) {
                        report as StatsReportHolder
                        for (entry in report.stats.entries) {
                            for (member in entry.value.members.entries) {
                                if (Intrinsics.areEqual(member.key, "bytesReceived")) {
                                    val samples = client.byteSamples
                                    val key = entry.key
                                    val type = entry.value.type
                                    // One sample series per stats key and entry type, e.g. key
                                    // "a" with type "b" gives "a_b".
                                    val sampleKey = "${key}_$type"
                                    val timestamp = report.timestampUs
                                    val parsed = member.value!!.toString().toLongOrNull()
                                    // A value z19.i cannot parse counts as 0 bytes.
                                    val bytes: Long = parsed ?: 0L
                                    val map = samples.map
                                    val lock = samples.lock
                                    // Reading the previous sample and storing the new one
                                    // happen under one lock, so two readings of the same key
                                    // cannot both diff against the same previous sample.
                                    lock.lock()
                                    // difference to the previous sample of the same stream
                                    val delta = try {
                                        val previous = map[sampleKey] as ByteSample?
                                        val change = if (previous != null) {
                                            // Delta to the previous sample of the same key, e.g.
                                            // previous (1_000_000, 500) and now (2_000_000, 800)
                                            // give (1_000_000, 300), so 300 is added. The first
                                            // sample of a key yields its full byte count, so the
                                            // cumulative total is counted once.
                                            ByteSample(timestamp - previous.time, bytes - previous.bytes)
                                        } else {
                                            ByteSample(0L, bytes)
                                        }
                                        map[sampleKey] = ByteSample(timestamp, bytes)
                                        change
                                    } finally {
                                        lock.unlock()
                                    }
                                    val received = delta.bytes
                                    // A zero delta is not added to the metric.
                                    if (received != 0L) {
                                        client.metrics.bytesReceived.add(received)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            delay(1000L)
        }
    }
}
