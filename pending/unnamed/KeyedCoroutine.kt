/*
 * Runs KeyedOwner.save for the owner, key and value it holds, as a two-argument suspend lambda.
 * invoke starts a fresh copy made by create, and invokeSuspend moves from state 0 to state 1
 * around the one suspension. It returns Unit once save has finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * All three modes run the same save. The mode only decides which mode the copy made by create
 * gets.
 */
class KeyedCoroutine(
    @JvmField val owner: KeyedOwner,
    @JvmField val key: String,
    @JvmField val value: String,
    continuation: Continuation<*>?,
    @JvmField val mode: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before save is called and 1 after it; any other value goes to Errors.fail.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode) {
            // The parameter named value shadows the property, hence this.value. The lambda
            // argument itself is ignored.
            0 -> KeyedCoroutine(owner, key, this.value, completion, 0)
            1 -> KeyedCoroutine(owner, key, this.value, completion, 1)
            else -> KeyedCoroutine(owner, key, this.value, completion, 2)
        }

    /**
     * invokeSuspend runs on the copy from create, so this instance's state is never advanced here.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as KeyedCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        if (label != 0) {
            // Resumed after save suspended: a failed result is rethrown; otherwise the result is
            // Unit.
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // Set before calling save, so a resume after a suspension lands in the state 1 branch.
        state = 1
        // Any value returned by save is discarded; only the suspension marker is checked.
        if (KeyedOwner.save(owner, key, value, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
