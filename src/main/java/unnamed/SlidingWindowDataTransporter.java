package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The sliding-window BLE transport of a DeviceConnection: a message is cut into chunk frames
 * (ChunkCodec); the first five unacknowledged ones form the window, which AckTimeoutTask sends and
 * sends again every retryIntervalMillis until the device has acknowledged all of them
 * (TransporterCallback type 0 marks them and drops a fully acknowledged window). Chunks from the
 * device are acknowledged one by one and put back together into messages for sender.onMessage.
 */
public final class SlidingWindowDataTransporter {
    public final ArrayList sentChunks = new ArrayList();
    /**
     * One chunk at a time, in the order the notifications came: ChunkReceivedTask takes the device's chunks
     * in sequence (CHOSEN: the code shows only that the tasks run on this context).
     */
    public final CoroutineContext context = Dispatchers.getIO().limitedParallelism(1, "SlidingWindowDataTransporter");
    public final ReentrantLock lock = new ReentrantLock();
    public final ChunkCodec codec = new ChunkCodec();
    /** Notified pieces not parsed yet. */
    public final ArrayList pendingData = new ArrayList();
    /** CHOSEN: pieces are parsed once the smallest frame's worth (an acknowledgement of one chunk) has arrived. */
    public final int chunkSize = 2;
    public ChunkSender sender;
    public Job ackJob;
    public final ArrayList slots = new ArrayList();
    public final int windowSize;
    public final long retryIntervalMillis;
    public int mtu;

    public SlidingWindowDataTransporter(int windowSize, int retryIntervalMillis, int mtu) {
        this.windowSize = windowSize;
        this.retryIntervalMillis = retryIntervalMillis;
        this.mtu = mtu;
        for (int i = 0; i < windowSize; i++) {
            this.slots.add(new WindowSlot(i));
        }
    }

    /**
     * Queues data as chunk frames of at most mtu bytes (the client's mtu, which GattCallback keeps as
     * the ATT payload size) and starts sending.
     */
    public final void send(int mtu, byte[] data) {
        this.mtu = mtu;
        List<byte[]> frames = this.codec.encode(data, mtu);
        this.lock.lock();
        try {
            for (byte[] frame : frames) {
                this.sentChunks.add(new SentChunk(frame));
            }
        } finally {
            this.lock.unlock();
        }
        Job job = this.ackJob;
        if (job == null || !job.isActive()) {
            this.ackJob = BuildersKt.launch(GlobalScope.INSTANCE, this.context, CoroutineStart.DEFAULT, new AckTimeoutTask(this, null));
        }
    }

    /** The chunks to acknowledge for a received chunk: the chunk itself (again when it was resent). */
    public final ArrayList collectAcks(ChunkPacket packet) {
        ArrayList acks = new ArrayList();
        acks.add(packet);
        return acks;
    }

    /**
     * Takes a received chunk (ChunkReceivedTask): a chunk already held by its window slot was resent
     * because its acknowledgement was lost and is left out; a completed message goes to sender.onMessage.
     */
    public final void receive(ChunkPacket packet) {
        byte[] message;
        synchronized (this.codec) {
            WindowSlot slot = (WindowSlot) this.slots.get(packet.sequence % this.slots.size());
            if (slot.sequence == packet.sequence) {
                return;
            }
            slot.sequence = packet.sequence;
            message = this.codec.append(packet);
        }
        ChunkSender handler = this.sender;
        if (message != null && handler != null) {
            handler.onMessage(message);
        }
    }
}
