/*
 * Holds the saved state of AuthManager's suspending getCommunityOtherAccountInfo. When resumed, it
 * stores the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunityOtherAccountInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthManager this$0;

    public CommunityOtherAccountInfoContinuation(final AuthManager this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells the called method that it is being resumed rather than
        // started.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCommunityOtherAccountInfo(null, null, this);
    }
}
