package unnamed;

import io.ktor.network.sockets.Socket;

/**
 * Mutable holder whose public, non-final socket field starts as null.
 */
public final class SocketHolder {
    public Socket socket;
}
