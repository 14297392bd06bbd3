/*
 * Runs as a coroutine body that writes amount under a preference key built from value in the data
 * store of the owner's context. The label field tracks progress: state 0 starts the edit and may
 * suspend, state 1 resumes after the edit, and any other state is rejected. create copies the
 * captured values into a fresh instance for each launch, and invoke starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Stores [amount] in the data store under the preference key named [value]. */
class DomainCacheWriter(
  val value: String,
  val owner: PreferenceRecorder,
  val amount: Double,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
  Function2<Any?, Any?, Any?> {

  /**
   * Progress state: 0 before the write, 1 after it has been started.
   */
  var label = 0

  /**
   * Builds a new instance bound to the given continuation, so each invocation has its own label.
   */
  override fun create(type: Any?, params: Continuation<*>): Continuation<Unit> {
    return DomainCacheWriter(value, owner, amount, params as Continuation<Any?>)
  }

  override fun invoke(type1: Any?, type: Any?): Any? {
    return (create(type1 as CoroutineScope, type as Continuation<*>) as DomainCacheWriter).invokeSuspend(Unit)
  }

  override fun invokeSuspend(param: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(param)
        val key = DataStoreKey(value)
        val context: Context = owner.context
        val dataStore = DataStores.of(context)
        val write = PreferenceWrite(key, amount, null)
        // Label is advanced before the suspending call, so a later resume enters the second branch
        // instead of repeating the write.
        label = 1
        if (PreferenceStoreEdits.b(dataStore, write, this) === suspended) {
          return suspended
        }
      }
      1 -> {
        // Rethrows any failure delivered by the resumed write before Unit is returned.
        ResultChecks.throwOnFailure(param)
      }
      else -> {
        // Reached only for an unexpected label; the failure is reported and null is returned.
        Failures.invalidState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    return Unit
  }
}
