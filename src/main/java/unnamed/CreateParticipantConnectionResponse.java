package unnamed;

/**
 * Data class com.netviewtech.sdk.chat.api.CreateParticipantConnectionResponse.
 * CreateParticipantConnectionResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CreateParticipantConnectionResponse {
    public final ConnectionCredentials connectionCredentials;
    public final Websocket websocket;
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(CreateParticipantConnectionResponseSerializer.INSTANCE);

    /**
     * The form CreateParticipantConnectionResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public CreateParticipantConnectionResponse(int seenMask, ConnectionCredentials connectionCredentials, Websocket websocket) {
        this.connectionCredentials = (seenMask & 1) != 0 ? connectionCredentials : null;
        this.websocket = (seenMask & 2) != 0 ? websocket : null;
    }
}
