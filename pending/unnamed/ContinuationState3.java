/*
 * Holds the suspended state of a ShadowCredentials.resolveRegion call. On resume it stores the
 * result, sets the high flag bit and re-enters resolveRegion with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public int flags;
    public String tag;
    public boolean started;
    public boolean finished;
    public Object result;
    public final ShadowCredentials owner;

    public ContinuationState3(ShadowCredentials owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of flags tells resolveRegion that it is resuming with this state object
        // rather than starting fresh.
        this.flags |= 0x80000000;
        return owner.resolveRegion(this, null, false, false);
    }
}
