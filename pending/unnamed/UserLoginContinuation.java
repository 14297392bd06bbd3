/*
 * Carries suspension state for UserLoginRunner.run, with an AsyncResult and a TypeInfo held
 * alongside it. On resumption invokeSuspend records the result, sets the sign bit of label and
 * calls run again with this object and null for its other four arguments.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UserLoginContinuation extends ContinuationImpl {
    public AsyncResult cachedState;
    public TypeInfo cachedSource;
    public Object result;
    public int label;

    public UserLoginContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UserLoginRunner.run(null, null, null, null, this);
    }
}
