/*
 * Coroutine continuation for VideoFrameScreenshotter.awaitLastFrame. When resumed, it records the
 * result and calls awaitLastFrame again, which reads label to continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitLastFrameContinuation extends ContinuationImpl {
    public AwaitLastFrameContinuation(VideoFrameScreenshotter videoFrameScreenshotter, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = videoFrameScreenshotter;
    }

    public Object result;
    public int label;
    public final VideoFrameScreenshotter owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so awaitLastFrame reuses this continuation instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLastFrame(0L, 0L, this);
    }
}
