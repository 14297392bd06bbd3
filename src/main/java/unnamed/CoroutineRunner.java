package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FkBridgeService.enableRelationship. Its fields keep tag, userId and progress
 * across suspensions.
 */
public final class CoroutineRunner
extends ContinuationImpl {
    public String tag;
    public String userId;
    public Object result;
    public int label;
    public final FkBridgeService service;

    public CoroutineRunner(FkBridgeService fkBridgeService, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.service = fkBridgeService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks a resumed call so the suspend function continues from its saved state
        this.label |= 0x80000000;
        // Re-enters with a null argument and passes this object, which carries the saved state.
        return this.service.enableRelationship(null, this);
    }
}
