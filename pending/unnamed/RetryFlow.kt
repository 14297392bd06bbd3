package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collector with three behaviours, selected by variant:
//   0 -> drops values while the predicate holds, then forwards every value
//   1 -> maps each preferences snapshot to the Double stored under a key
//   2 -> emits through HeadersUtils.process within the given context
class RetryFlow private constructor(
    private val variant: Int,
    private val state: Any?,
    private val target: Any?,
    private val action: Any?,
) : FlowCollector<Any?> {
    constructor(flag: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: TaskCoroutine2) : this(0, flag, downstream, predicate as Any?)
    constructor(downstream: FlowCollector<Any?>, key: PreferenceKey, preference: KeyedOwner) : this(1, key, downstream, preference as Any?)
    /**
     * fetchThreadState runs once, when the collector is built, not on each emitted value.
     */
    constructor(downstream: FlowCollector<Any?>, context: ElementContext) :
        this(2, context, fetchThreadState(context), TimesADayRequest(downstream, null))

    override suspend fun emit(p1: Any?) {
        when (variant) {
            0 -> {
                val flag = state as Ref.BooleanRef
                // The flag lives in a shared Ref, so once set, the predicate is never called again
                // for this collector.
                if (flag.element) {
                    (target as FlowCollector<Any?>).emit(p1)
                } else if (!((action as TaskCoroutine2).invoke(p1) as Boolean)) {
                    // The first value that fails the predicate is itself forwarded.
                    flag.element = true
                    (target as FlowCollector<Any?>).emit(p1)
                }
            }
            1 -> {
                // A stored value of a type other than Double makes the cast throw, while null is
                // passed downstream.
                val value = PreferenceValues.resolve(
                    (p1 as PreferencesSnapshot).get(state as PreferenceKey),
                    (action as KeyedOwner).defaultValue,
                ) as Double?
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> {
                HeadersUtils.process(state as ElementContext, p1, target, action as TimesADayRequest)
            }
        }
    }
}
