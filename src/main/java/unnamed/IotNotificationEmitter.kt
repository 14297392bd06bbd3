@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Sends one IoT notification of a device (its key and the JSON of its data) on the event channel of
 * NotificationReporter (nv_device_iot_notification), as an IoTNotification encoded to JSON. (Id 22
 * of MultiTaskCoroutine2, moved out of that merged class.)
 */
class IotNotificationEmitter : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val taskId: Int

    /** The notification's data, as JSON. */
    @JvmField
    var firstArg: Any? = null

    /** The NotificationKey. */
    @JvmField
    var thirdArg: Any? = null

    /** The NotificationReporter. */
    @JvmField
    var secondArg: Any? = null

    constructor(second: Any?, third: Any?, first: String?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        secondArg = second
        thirdArg = third
        firstArg = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IotNotificationEmitter(secondArg as NotificationReporter?, thirdArg as NotificationKey?, firstArg as String?, completion as Continuation<Any?>, taskId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as IotNotificationEmitter).invokeSuspend(Unit)

    public override fun invokeSuspend(value: Any?): Any? {
        var unit: Any? = Unit
        when (taskId) {
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val sender = (secondArg as NotificationReporter).channel
                    val json = Json
                    val event = IoTNotification(thirdArg as NotificationKey?, firstArg as String?)
                    // The event is encoded to a JSON string with its own serializer before it is
                    // sent.
                    val encoded = json.encodeToString(IoTNotification.Companion.serializer() as KSerializer<IoTNotification>, event)
                    label = 1
                    if (suspend { sender.sendEvent(encoded) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                Checks.illegalState("IotNotificationEmitter has no id $taskId")
                return null
            }
        }
    }
}
