/*
 * Function object that answers one of three current-thread checks chosen by taskId. Ids 0 and 1
 * test whether the thread name starts with one of two fixed prefixes, and id 2 tests that the
 * thread is not the main looper's thread.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Function object whose invoke() dispatches on taskId. Ids 0, 1 and 2 run thread checks; a
 * LivePlayer's source list is built by LiveSourceListBuilder.
 */
public final class SourceListTask extends ReceiverBoundReference implements Function0 {
	/**
	 * Fixed at construction; any value other than 0, 1 or 2 makes invoke throw
	 * IllegalArgumentException.
	 */
	public final int taskId;

	public SourceListTask(int arity, Object boundReceiver, Class ownerClass, String name,
	                      String signature, int flags, int taskId) {
		super(arity, boundReceiver, ownerClass, name, signature, flags);
		this.taskId = taskId;
	}

	/** @noinspection unchecked*/
	@Override
	public final Object invoke() {
		Object bound = this.receiver;
		switch (this.taskId) {
				case 0:
				return Boolean.valueOf(StringChecks.startsWith(Thread.currentThread().getName(), "Firebase Background Thread #", false));
			case 1:
				return Boolean.valueOf(StringChecks.startsWith(Thread.currentThread().getName(), "Firebase Blocking Thread #", false));
			case 2:
				// True on any worker thread, false only on the main thread.
				return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
			default:
				throw new IllegalArgumentException("SourceListTask has no task of id " + this.taskId + ".");
			}
	}
}
