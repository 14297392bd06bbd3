package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * What an event of the support manager's chat event channel (nv_support_manager_event) carries: a
 * message, a chat event (typing, read, delivered ...) or an attachment that the agent's side sent, or a
 * change of the chat client's connection state. Its serializer (by constant name) is made on first
 * use by ServiceFactory2 kind 5.
 */
public enum ChatClientCallbackDataType {
    ReceivedMessage,
    ReceivedEvent,
    ReceivedAttachment,
    StateChanged;

    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory2(5));

    public static KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
