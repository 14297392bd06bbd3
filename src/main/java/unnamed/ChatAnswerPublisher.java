package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Publishes a chat answer (CallbackDispatcher2 case 3, moved out): launches the chat channel's event
 * sender (CoroutineStateMachine3 kind 10) on the main thread, without waiting.
 */
public final class ChatAnswerPublisher implements ConfigBlock {

	public final Object target;

	public ChatAnswerPublisher(NetvueBridgeHandler target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					NetvueBridgeHandler handler = (NetvueBridgeHandler) this.target;
					JoyChatAnswer answer = (JoyChatAnswer) argument;
					Dispatchers registry = Dispatchers.INSTANCE;
					BuildersKt.launch(GlobalScope.INSTANCE,
							Dispatchers.getMain(), CoroutineStart.DEFAULT,
							new CoroutineStateMachine3(handler, answer, null, 10));
					return Unit.INSTANCE;
	}
}
