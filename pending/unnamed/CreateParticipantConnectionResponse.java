package unnamed;

/**
 * Data class com.netviewtech.sdk.chat.api.CreateParticipantConnectionResponse.
 * CreateParticipantConnectionResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CreateParticipantConnectionResponse {
    public final ConnectionCredentials ConnectionCredentials;
    public final Websocket Websocket;

    /**
     * The form CreateParticipantConnectionResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public CreateParticipantConnectionResponse(int seenMask, ConnectionCredentials ConnectionCredentials, Websocket Websocket) {
        this.ConnectionCredentials = (seenMask & 1) != 0 ? ConnectionCredentials : null;
        this.Websocket = (seenMask & 2) != 0 ? Websocket : null;
    }
}
