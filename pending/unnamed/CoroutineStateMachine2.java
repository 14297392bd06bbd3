/*
 * Holds the resumption state of a suspending sendChatMessage call on a UserApiClient. When
 * resumed, it records the result, flags label and calls sendChatMessage again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    public int label;
    public SourceState sourceState;
    public Token token;
    public MessageBuffer buffer;
    public Target target;
    public Object result;

    public final UserApiClient this$0;

    public CoroutineStateMachine2(final UserApiClient userApiClient, final Continuation continuation) {
        super(continuation);
        this$0 = userApiClient;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        result = o;
        // Setting the sign bit of label is the flag by which a Kotlin suspending method recognises
        // a resumed continuation.
        label |= Integer.MIN_VALUE;
        return this$0.sendChatMessage(null, null, this);
    }
}
