/*
 * Keeps the suspended state of FkBridgeService.deleteRelationship; invokeSuspend stores the
 * resumed result, sets the sign bit of label, then calls deleteRelationship again with this object
 * as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRelationshipContinuation extends ContinuationImpl {

    public final FkBridgeService owner;
    public String phoneE164;
    public String sessionId;
    public Object result;
    public int label;

    public DeleteRelationshipContinuation(FkBridgeService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteRelationship(null, this);
    }
}
