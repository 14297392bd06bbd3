/*
 * Holds the suspended state of one SensorSource.connect call. L$0 and L$1 keep locals across
 * suspension, and label records where to resume. Resuming stores the result and re-enters connect
 * with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SensorConnectContinuation extends ContinuationImpl {
    public SensorSource L$0;
    public SensorHandle L$1;
    public int label;
    public Object result;
    public final SensorSource this$0;

    public SensorConnectContinuation(SensorSource sensorSource, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = sensorSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so connect reuses this continuation instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return SensorSource.connect(this.this$0, 0, null, null, this);
    }
}
