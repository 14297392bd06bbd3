package unnamed;

import io.ktor.network.sockets.Socket;

/**
 * Mutable holder whose public, non-final socket field starts as null.
 */
public final class StateHolder2 {
    public Socket socket;
}
