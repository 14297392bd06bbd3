/*
 * Resumption state for the suspending RingCallMediaSource.connect: invokeSuspend stores the
 * resumed value, sets the sign bit of suspendState and calls connect again with this object, so
 * connect resumes from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RingCallConnectContinuation extends ContinuationImpl {
	public final RingCallMediaSource owner;

	public Continuation2 context;
	
	public Object result;
	
	public ConnectMode lock;
	
    public int suspendState;

	public RingCallConnectContinuation(RingCallMediaSource owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.suspendState |= Integer.MIN_VALUE;
		return this.owner.connect(null, null, this);
	}
}
