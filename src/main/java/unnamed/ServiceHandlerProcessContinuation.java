/*
 * Keeps the locals of ServiceHandler.process across a suspension so that the call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceHandlerProcessContinuation extends ContinuationImpl {
    public ProtoField protoField;
    public String text;
    public Object result;
    public int label;
    public final ServiceHandler handler;

    public ServiceHandlerProcessContinuation(ServiceHandler serviceHandler, Continuation continuation) {
        super(continuation);
        this.handler = serviceHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters process with null arguments and this object
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, null, this);
    }
}
