package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Hands a chunk the device sent to its sliding-window transporter (TransporterCallback launches it). */
public final class ChunkReceivedTask implements Function2<Object, Object, Object> {
    public final SlidingWindowDataTransporter transporter;
    public final ChunkPacket packet;

    public ChunkReceivedTask(SlidingWindowDataTransporter transporter, ChunkPacket packet, Continuation continuation) {
        this.transporter = transporter;
        this.packet = packet;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.transporter.receive(this.packet);
        return Unit.INSTANCE;
    }
}
