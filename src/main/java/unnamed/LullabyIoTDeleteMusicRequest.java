package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * LullabyIoTDeleteMusicRequest, as LullabyIoTDeleteMusicRequestSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class LullabyIoTDeleteMusicRequest {
    public final String token;
    public final String username;
    public final String musicId;

    /** The deserializing constructor: seen must hold every required bit (7). */
    public LullabyIoTDeleteMusicRequest(String token, int seen, String username, String musicId) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, LullabyIoTDeleteMusicRequestSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.username = username;
        this.musicId = musicId;
    }
}

