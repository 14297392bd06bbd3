package unnamed;

/**
 * The credentials of a chat participant's connection (the "ConnectionCredentials" object of a
 * create-participant-connection response): the connection token and when it expires.
 */
public final class ConnectionCredentials {
    public final String connectionToken;
    public final String expiry;

    /** The form ConnectionCredentialsSerializer.deserialize calls: bit 0 marks the token read, bit 1 the expiry; one left out is null. */
    public ConnectionCredentials(int seen, String connectionToken, String expiry) {
        this.connectionToken = (seen & 1) != 0 ? connectionToken : null;
        this.expiry = (seen & 2) != 0 ? expiry : null;
    }
}
