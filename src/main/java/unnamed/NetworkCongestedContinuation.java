/*
 * Carries the suspended state of NetworkCallbacks.onNetworkCongested. On resumption it stores the
 * result and calls the method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public
final class NetworkCongestedContinuation extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;
    public final NetworkCallbacks owner;
    public NetworkCongestedContinuation(NetworkCallbacks playerController, ContinuationImpl continuation) {
        super(continuation);

        this.owner = playerController; } @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // Setting the sign bit of label marks this call as a resumption, not a fresh start.
        this.result = $result; this.label|=Integer.MIN_VALUE;







        return owner.onNetworkCongested(0L, this);}}
