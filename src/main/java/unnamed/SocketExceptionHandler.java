/*
 * Coroutine exception handler tied to a LanSocketClient. Any uncaught throwable is passed with its
 * text to AppHelper.errorMessage under the client's log tag and is not rethrown.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SocketExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final LanSocketClient client;

	@Override
	public final void handleException(CoroutineContext context, Throwable t) {
		AppHelper.errorMessage(2, null, "Uncaught socket exception: " + t, this.client.logTag);
	}

	public SocketExceptionHandler(LanSocketClient client) {
		super(CoroutineExceptionHandler.Key);
		this.client = client;
	}
}
