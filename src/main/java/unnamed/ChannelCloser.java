package unnamed;

import io.ktor.utils.io.ByteChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a channel writer's job (ChannelWriting.createChannelWriter attaches it
 * with kind 2): when the job ends, the channel is closed; a job that failed or was cancelled
 * cancels the channel with its cause, so the reader sees why writing stopped.
 */
public final class ChannelCloser implements Function1<Throwable, Unit> {
    public final ByteChannel channel;
    public final int kind;

    public ChannelCloser(ByteChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            this.channel.cancel(cause);
        } else {
            this.channel.close();
        }
        return Unit.INSTANCE;
    }
}
