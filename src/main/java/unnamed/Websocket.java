package unnamed;

/**
 * The websocket of a chat participant's connection (the "Websocket" object of a
 * create-participant-connection response): its URL and when the connection expires.
 */
public final class Websocket {
    public final String url;
    public final String connectionExpiry;

    /** The form WebsocketSerializer.deserialize calls: bit 0 marks the URL read, bit 1 the expiry; one left out is null. */
    public Websocket(int seen, String url, String connectionExpiry) {
        this.url = (seen & 1) != 0 ? url : null;
        this.connectionExpiry = (seen & 2) != 0 ? connectionExpiry : null;
    }
}
