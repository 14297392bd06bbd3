/*
 * Continuation state for RawDeviceInfoDataSource.fetchRemote. savedValue keeps a string across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRemoteDeviceInfoContinuation
extends ContinuationImpl {
    public String savedValue;
    public Object suspendResult;
    public int labelBits;
    public final RawDeviceInfoDataSource owner;

    public FetchRemoteDeviceInfoContinuation(RawDeviceInfoDataSource rawDeviceInfoDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rawDeviceInfoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.suspendResult = object;
        // Setting the sign bit tells fetchRemote that it is resuming this continuation, not
        // starting a fresh call, so it reads its saved state instead of the null argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchRemote(null, this);
    }
}
