/*
 * Abstract continuation that also reports a fixed arity set at construction; toString renders the
 * lambda through LambdaRenderer while no completion is attached and otherwise falls back to the
 * inherited text.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase
extends ContinuationImpl
implements ArityFunction {
    private final int arity;

    public SuspendLambdaBase(int n, Continuation continuation) {
        super(continuation);
        this.arity = n;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (this.getCompletion() == null) {
            return LambdaRenderer.renderLambda(this);
        }
        return super.toString();
    }
}
