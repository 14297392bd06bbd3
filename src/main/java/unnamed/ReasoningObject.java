package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** An event's reasoning object: optional track id and user name, and the required reasoning id. */
public final class ReasoningObject {
    public final String track;
    public final String username;
    public final String reasoningId;

    /** Used by the deserializer: bits of seen say which elements were read (1 track, 2 username, 4 reasoningId). */
    public ReasoningObject(String track, int seen, String username, String reasoningId) {
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, ReasoningObjectSerializer.INSTANCE.getDescriptor());
        }
        this.track = (seen & 1) == 0 ? null : track;
        this.username = (seen & 2) == 0 ? null : username;
        this.reasoningId = reasoningId;
    }
}
