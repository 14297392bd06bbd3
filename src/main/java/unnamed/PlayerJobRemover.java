package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * A LivePlayer job's completion handler (CallbackDispatcher2 case 19, moved out): removes the finished
 * job from the player's jobs.
 */
public final class PlayerJobRemover implements ConfigBlock {

	public final Object target;

	public PlayerJobRemover(LivePlayer target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					LivePlayer player = (LivePlayer) this.target;
					Job job = (Job) argument;
					player.jobs.remove(job);
					return Unit.INSTANCE;
	}
}
