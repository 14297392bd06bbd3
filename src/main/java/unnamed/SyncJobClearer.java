package unnamed;

import kotlin.Unit;

/**
 * AvSynchronizer's sync-job completion handler (CallbackDispatcher2 case 21, moved out): clears syncJob.
 */
public final class SyncJobClearer implements ConfigBlock {

	public final Object target;

	public SyncJobClearer(AvSynchronizer target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					((AvSynchronizer) this.target).syncJob = null;
					return Unit.INSTANCE;
	}
}
