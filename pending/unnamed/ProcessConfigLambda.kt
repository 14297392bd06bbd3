/*
 * Runs one call of ConfigProcessor.process inside a two-argument suspend lambda. invoke casts its
 * arguments to a scope and a continuation, asks create for a fresh copy bound to that
 * continuation, and starts it through invokeSuspend. The copy then steps through a small state
 * machine held in label: at 0 it calls process with itself as the continuation, and at 1 it
 * accepts the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Both variants run the same steps: they call processor.process(config) once and return its result
 * or the suspension marker.
 */
class ProcessConfigLambda(
    processor: ConfigProcessor,
    config: Config,
    completion: Continuation?,
    variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means process has not been called yet, and 1 means the call has started and the next
     * resume carries its result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Every copy made by create carries 0 or 1 here.
     */
    @JvmField
    val variant: Int = variant

    @JvmField
    val processor: ConfigProcessor = processor

    @JvmField
    val config: Config = config

    /**
     * Any variant other than 0 is normalized to 1.
     */
    override fun create(o: Any?, ub: Continuation): Continuation {
        return when (variant) {
            0 -> ProcessConfigLambda(processor, config, ub, 0)
            else -> ProcessConfigLambda(processor, config, ub, 1)
        }
    }

    /**
     * Each call works on a fresh copy, so label always starts at 0.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        // An argument of any other type throws ClassCastException here, before any state changes.
        val scope = o as CoroutineScope
        val completion = o1 as Continuation
        return when (variant) {
            0 -> (create(scope, completion) as ProcessConfigLambda).invokeSuspend(unit)
            else -> (create(scope, completion) as ProcessConfigLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        return when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 1 means process has already resumed with its result. Any other nonzero
                // label is an illegal resume and yields null.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label is set before the call, so a resume that process triggers lands in the
                    // label 1 branch.
                    label = 1
                    // Passing this as the continuation lets process resume this lambda later
                    // through invokeSuspend.
                    result = processor.process(config, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                // This is either the direct result of process, COROUTINE_SUSPENDED, or the value
                // passed in on a valid resume.
                result
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    result = processor.process(config, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }
}
