package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The socket settings that the socket's connect step (SocketIo.connect) hands to connectTls: the socket's connect timeout, TLS flag and
 * scope, no keep-alive (moved out of the merged SwitchCallback, kind 4).
 */
public final class SocketSettingsConfigurer implements ConfigBlock {
    public final LanSocketClient payload;

    public SocketSettingsConfigurer(LanSocketClient payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        Object payload = this.payload;
        LanSocketClient socket = (LanSocketClient) payload;
        SocketSettings holder = (SocketSettings) o;
        holder.connectTimeoutMillis = socket.connectTimeoutMillis;
        holder.keepAlive = Boolean.FALSE;
        holder.useTls = socket.useTls;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(socket.scope);
        scope.getClass();
        holder.scope = scope;
        return Unit.INSTANCE;
    }
}
