/*
 * Holds the suspended state of DeviceCloudClient.getLullabyPlayState between resumptions, with
 * fields for values kept across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LullabyPlayStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceCloudClient owner;
    public DeviceInfo config;
    public IotDeviceRecord holder;
    public LullabyState state;
    public long timeout;

    public LullabyPlayStateContinuation(DeviceCloudClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this as a resumption, so getLullabyPlayState
        // continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLullabyPlayState(null, 0L, this);
    }
}
