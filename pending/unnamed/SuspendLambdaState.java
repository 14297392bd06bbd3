/*
 * Holds the locals of a suspended ParameterSetParser.parse call across a suspension. invokeSuspend
 * stores the resumed value, marks label as a resumption by setting its top bit, and re-enters
 * parse with this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends Continuation2 {
    public AsyncResult asyncResult;
    public int label;
    public byte[] data;
    public int offset;
    public int length;
    public Object result;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ParameterSetParser.parse(null, null, 0, this);
    }
}
