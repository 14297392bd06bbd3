package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * What an event of the support manager's chat event channel (nv_support_manager_event) carries: a
 * message, a chat event (typing, read, delivered ...) or an attachment that the agent's side sent, or a
 * change of the chat client's connection state. Its serializer (by constant name) is made on first
 * use.
 */
public enum ChatClientCallbackDataType {
    ReceivedMessage,
    ReceivedEvent,
    ReceivedAttachment,
    StateChanged;

    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        ChatClientCallbackDataType[] entries = ChatClientCallbackDataType.values();
        EnumSerializer<ChatClientCallbackDataType> enumSerializer = new EnumSerializer<ChatClientCallbackDataType>("com.netviewtech.sdk.flutter.support.FKBridgeSupportManager.ChatClientCallbackDataType", entries);
        return enumSerializer;
    });

    public static KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
