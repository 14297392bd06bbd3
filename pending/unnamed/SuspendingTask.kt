/*
 * Runs one of several suspending jobs chosen by caseIndex, casting the untyped payload fields to
 * whatever that case expects, so mismatched payloads throw ClassCastException. Cases 0 and 1 call
 * remote APIs and return their data, case 2 hands a DeviceIoBridge to the private release helper,
 * and case 3 ends every live host held by a handler; other indexes throw.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * 按 caseIndex 分派的挂起任务：
 * 0 获取会话记录，1 获取并映射动态列表，2 释放设备 IO 桥，3 结束直播主机，4/5 获取并解析设备位置
 */
class SuspendingTask(
    private val caseIndex: Int,
    private val intValue: Int,
    private val payloadA: Any?,
    private val payloadB: Any?,
    private val payloadC: Any?
) {

    /**
     * The result is the chosen branch's value: the transcript for 0, a List of Moment for 1, and
     * Unit for 2 and 3.
     */
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        0 -> {
            val api = ChatApis.transcriptApi
            val session: ChatSession = payloadA as ChatSession
            val conversationId: String = session.conversationId
            val info: ChatSessionInfo = payloadC as ChatSessionInfo
            val sessionId: String = info.sessionId
            // intValue is passed as the third argument and payloadB, which must be a non-null
            // String, as the fourth.
            api.getTranscript(
                conversationId,
                sessionId,
                intValue,
                payloadB as String
            )
        }
        1 -> {
            // 映射为 Moment
            val apiService: MomentApi
            val registry = AccountManager.instance
            apiService = registry.momentApi

            val payloadA = payloadA
            // payloadA and payloadC use nullable casts, so null is accepted for them, while
            // payloadB must be a non-null String.
            val l = payloadA as Long?

            val payloadB = payloadB
            val str = payloadB as String

            val payloadC = payloadC
            val t = payloadC as MomentFilter?

            val intValue = intValue
            // A null filter sends null rather than a default type value.
            var tValue: Int? = null
            if (t != null) {
                tValue = t.value;
            }

            val momentsResponse = apiService.fetchMomentsByType(
                intValue,
                l,
                str,
                tValue
            )

            // Each response item becomes a Moment in the same order, and each of its files is
            // converted through MomentFile.parse.
            momentsResponse.moments.map {
                val mm = it
                Moment(
                    mm.id,
                    mm.favoriteNumber,
                    mm.createTime,
                    mm.fileList.map {
                        val ff = it
                        MomentFile.parse(ff)
                    },
                    mm.tags,
                    mm.upvote
                )
            }
        }
        2 -> {
            // 流程：等待并释放事件处理器，解绑设备属性值观察者，清空观察者集合
            release(payloadB as DeviceIoBridge)
        }
        3 -> {
            // 释放直播会话
            val a = payloadB
            val m = a as DeviceBridgeHandler
            val store = m.store;

            // Copy the hosts before clearing, otherwise the loop would see an empty store.
            val devices =
                store.values.toList() as List<LiveHost>

            store.clear()

            devices.forEach {
                // Each host's coroutine completes in that host's scope before end() is called on
                // it.
                withContext(it.dispatcher, LiveStreamCoroutine(
                        it,
                        null,
                        4
                    ) as suspend CoroutineScope.() -> Any?)
                // end() runs only after withContext returns, so hosts are finished one at a time
                // in snapshot order.
                it.end()
            }
        }
        else -> throw IllegalArgumentException("SuspendingTask: no case $caseIndex (4/5 are DeviceLocationTask)")
    }

    private suspend fun release(u: DeviceIoBridge) {
        try {
            // 释放事件处理监听
            u.eventHandler?.awaitEvent()

            // If awaitEvent throws, control jumps to the catch, so the handler stays set and the
            // observers are not cleared.
            u.eventHandler = null

            // Iterates a snapshot of the property values, since unbinding suspends between items.
            DeviceManager.properties.values.toList()
                .forEach {
                    IndexPreconditions
                        .forEachSuspending(
                            it, u::unbindDevicePropertyValueObserver
                        )
                }

            u.observers.clear()
        } catch (e: Exception) {
            // Exceptions are logged rather than rethrown, so case 2 still completes normally for
            // its caller.
            AppHelper.errorLazy(
                ErrorWrapper(e, 0)
            )
        }
    }
}
