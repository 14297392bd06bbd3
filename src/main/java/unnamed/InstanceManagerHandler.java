package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.Collections;
import java.util.List;

/**
 * Handler of the PigeonInternalInstanceManager channels (WebViewPigeonSetup.setUpInstanceManager): operation 0
 * removes the strong reference of the identifier the message carries, 1 clears the instance manager. The reply
 * is [null] or [code, message, details].
 */
public final class InstanceManagerHandler implements BasicMessageChannel.MessageHandler {
    public final WebViewInstanceManager instanceManager;
    public final int operation;

    public InstanceManagerHandler(WebViewInstanceManager instanceManager, int operation) {
        this.instanceManager = instanceManager;
        this.operation = operation;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        List result;
        try {
            if (operation == 0) {
                instanceManager.remove((Long) ((List) message).get(0));
            } else {
                instanceManager.clear();
            }
            result = Collections.singletonList(null);
        } catch (Throwable t) {
            result = AuthHandlerCallback.wrapError(t);
        }
        reply.reply(result);
    }
}
