package unnamed;

import java.util.Objects;

/** One channel entry of a play-session event: the channel name, its token and the type. */
public final class ChannelCredential {
    public final String channel;
    public final String token;
    public final int type;

    public ChannelCredential(String channel, String token, int type) {
        this.channel = channel;
        this.token = token;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelCredential)) {
            return false;
        }
        ChannelCredential o = (ChannelCredential) other;
        return type == o.type && Objects.equals(channel, o.channel) && Objects.equals(token, o.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, token, type);
    }

    @Override
    public String toString() {
        return "ChannelCredential(channel=" + channel + ", token=" + token + ", type=" + type + ")";
    }
}
