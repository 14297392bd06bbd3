package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * The audio recorder's callback of an AudioPlayerSession (CallbackDispatcher2 case 22, moved out):
 * queues each PCM chunk under the session's lock.
 */
public final class PcmFrameEnqueuer implements ConfigBlock {

	public final Object target;

	public PcmFrameEnqueuer(AudioPlayerSession target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					AudioPlayerSession player = (AudioPlayerSession) this.target;
					PcmChunk frame = (PcmChunk) argument;
					// The lock kept in itemIndex guards the queue kept in listeners. Every enqueue
					// here happens under it, and it is released even if enqueue throws.
					ReentrantLock lock = (ReentrantLock) player.itemIndex;
					lock.lock();

					try {
						((PcmQueue) player.listeners).enqueue(frame);
					} finally {
						lock.unlock();
					}
					return Unit.INSTANCE;
	}
}
