package unnamed;

import kotlin.Unit;

/**
 * SurfaceVideoDecoder's reporter listener (CallbackDispatcher2 case 1, moved out): hands each playback
 * event to the synchronizer's callback.
 */
public final class PlaybackEventForwarder implements ConfigBlock {

	public final Object target;

	public PlaybackEventForwarder(SurfaceVideoDecoder target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					SurfaceVideoDecoder decoder = (SurfaceVideoDecoder) this.target;
					PlaybackEvent event = (PlaybackEvent) argument;
					AvSynchronizer synchronizer = decoder.delegate;
					// The event is dropped when there is no synchronizer or no callback.
					if (synchronizer != null) {
						PlaybackListener cb = synchronizer.callback;
						if (cb != null) {
							cb.onEvent(event);
						}
					}
					return Unit.INSTANCE;
	}
}
