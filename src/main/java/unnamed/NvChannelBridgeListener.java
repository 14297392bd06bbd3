package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * NvChannelBridge's listeners (the roles CallbackDispatcher2 held for it), chosen by caseIndex: 2 hears
 * the audio session's events (AudioSessionHooks.listener) and publishes each on the audio-session event
 * channel; 4 hears whether the Bluetooth adapter is on (BluetoothStateHolder.stateListener) and
 * publishes it on the Bluetooth event channel. Each publishes in a launched coroutine, without waiting.
 */
public final class NvChannelBridgeListener implements ConfigBlock {

	public final Object target;
	public final int caseIndex;

	public NvChannelBridgeListener(Object target, int i) {
		caseIndex = i;
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (caseIndex) {
			case 2: {
				NvChannelBridge bridge = (NvChannelBridge) this.target;
				AudioSessionEvent event = (AudioSessionEvent) argument;
				BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioSessionPublisher(bridge, event, null, 1));
				return Unit.INSTANCE;
			}
			case 4: {
				// The argument must be a non-null Boolean, because null fails when it is
				// unboxed.
				boolean enabled = (Boolean) argument;
				BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BluetoothStatePublisher((NvChannelBridge) this.target, enabled, null, 1));
				return Unit.INSTANCE;
			}
			default:
				throw new IllegalArgumentException("NvChannelBridgeListener: no listener of kind " + caseIndex);
		}
	}
}
