package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Acknowledges a chunk the device sent over the reliable transport (TransporterCallback launches it). */
public final class ChunkAckTask implements Function2<Object, Object, Object> {
    public final ReliableDataSender transporter;
    public final DataChunk chunk;

    public ChunkAckTask(ReliableDataSender transporter, DataChunk chunk, Continuation continuation) {
        this.transporter = transporter;
        this.chunk = chunk;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ChunkSender transport = this.transporter.transport;
        if (transport != null) {
            transport.send(ChunkFrames.encodeAck(this.chunk));
        }
        return Unit.INSTANCE;
    }
}
