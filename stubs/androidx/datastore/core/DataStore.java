package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for androidx DataStore's DataStore (Google's Maven only): the stored value as a flow,
 * and an update that applies a suspending transform and returns the new value.
 */
public interface DataStore<T> {

    Flow<T> getData();

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);
}
