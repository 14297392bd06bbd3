/*
 * Completes a transform future by casting the stored function object to ResultMapper, applying it
 * to the throwable passed in, and storing the returned value through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFunctionFuture extends AbstractTransformFuture {
    public ApplyFunctionFuture(ListenableFuture listenableFuture, Class cls, Object obj) {
        super(listenableFuture, cls, obj);
    }

    @Override
    public final Object applyFunction(Object obj, Throwable th) {
        ResultMapper resultMapper = (ResultMapper) obj;
        return resultMapper.apply(th);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }
}
