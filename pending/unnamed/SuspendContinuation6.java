package unnamed;

public final class SuspendContinuation6 extends InterceptingContinuation {
	public final NetvueRingCallPlayer owner;

	public Continuation2 context;
	
	public Object result;
	
	public Mutex2 lock;
	
    public int suspendState;

	public SuspendContinuation6(NetvueRingCallPlayer owner, InterceptingContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this call to connect as a resume rather than a fresh start.
		this.suspendState |= Integer.MIN_VALUE;
		return this.owner.connect(null, null, this);
	}
}
