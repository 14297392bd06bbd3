/*
 * Suspended-call state for the reboot call on a DeviceCloudClient. invokeSuspend stores the
 * resumed value in result, sets the top bit of emoji, and calls reboot again with this object so
 * that reboot can carry on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
	public Object result;
	public int emoji;
	public final DeviceCloudClient useThreshold;
	public DeviceInfo observerHolder;
	public long startedAt;
	public IotDeviceRecord selectionArgs;

	public DelayedContinuation(DeviceCloudClient client, ContinuationImpl completion) {
		super(completion);
		this.useThreshold = client;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.emoji |= Integer.MIN_VALUE;
		return this.useThreshold.reboot(0L, this);
	}
}
