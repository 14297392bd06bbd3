/*
 * Continuation state for DeviceDataSource.getData. savedValue keeps a string across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetDeviceDataContinuation
extends ContinuationImpl {
    public String savedValue;
    public Object suspendResult;
    public int labelBits;
    public final DeviceDataSource owner;

    public GetDeviceDataContinuation(DeviceDataSource deviceDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.suspendResult = object;
        // The sign bit marks a resume, so getData restores its state from this object and
        // disregards the null and false arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getData(null, false, this);
    }
}
