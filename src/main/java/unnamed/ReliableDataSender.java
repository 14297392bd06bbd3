package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

/**
 * The reliable BLE chunk transport of a ReliableConnection: sendData cuts a message (each byte as two
 * nibble bytes) into DataChunks queued in sendQueue, which ReliableSendLoop writes through transport one
 * at a time until each is acknowledged (TransporterCallback). Chunks from the device wait in
 * pendingPackets until their message is whole; then listener gets it.
 */
public final class ReliableDataSender {
    public Job sendJob;

    public ChunkSender transport;

    /** Told of each whole message put back together from the device's chunks (TransporterCallback). */
    public ChunkListener listener;

    public final CoroutineDispatcher senderDispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(10, "ReliableDataSenderThread");

    public final PcmQueue sendQueue = new PcmQueue();

    public final ReentrantLock sendLock = new ReentrantLock();

    public final ArrayList pendingPackets = new ArrayList<>();
    public int sequenceNumber;

    public final void sendData(int maxFrameSize, byte[] data) {
        // Each byte is split into two nibbles, tagged 0x80 (low) and 0x90 (high)
        byte[] nbData = new byte[data.length * 2];
        int length = data.length;
        for (int i = 0; i < length; i++) {
            // Byte i fills positions 2i and 2i+1. For example, 0x3A encodes as 0x8A then 0x93.
            int index = i << 1;
            nbData[index] = (byte) ((data[i] & 15) | 128);
            nbData[index + 1] = (byte) (((data[i] >> 4) & 15) | 144);
        }
        // Each frame keeps 10 bytes back from the payload. maxFrameSize must be over 10, or offset
        // never advances. For example, with 30, 25 input bytes encode to 50 and split into 20, 20
        // and 10.
        int maxPayloadSize = maxFrameSize - 10;
        int length2 = nbData.length;
        ArrayList<byte[]> chunks = new ArrayList<>();
        int offset = 0;
        while (offset < length2) {
            int end = Math.min(offset + maxPayloadSize, length2);
            byte[] chunk = ArraysKt.sliceArray(nbData, RangesKt.until(offset, end));
            chunks.add(chunk);
            offset = offset + maxPayloadSize;
        }
        // Numbering and enqueueing hold sendLock, so each frame gets its own sequence number and
        // one call's frames go into the queue as a group, in that order.
        ReentrantLock lock = this.sendLock;
        lock.lock();
        try {
            ArrayList<DataChunk> frames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            int dataOffset = 0;
            for (byte[] chunk2 : chunks) {
                int len = chunk2.length;
                int seq = this.sequenceNumber;
                DataChunk frame = new DataChunk(nbData.length, dataOffset, len, seq, chunk2);
                dataOffset += chunk2.length;
                // Sequence numbers wrap at 255, so they run from 0 to 254.
                this.sequenceNumber = (seq + 1) % 255;
                frames.add(frame);
            }
            for (DataChunk frame : frames) {
                this.sendQueue.enqueue(frame);
            }
        } finally {
            lock.unlock();
        }
        // The earlier job handle gets e(null), then a new job on senderDispatcher replaces it.
        Job job = this.sendJob;
        if (job != null) {
            job.cancel(null);
        }
        this.sendJob = BuildersKt.launch(GlobalScope.INSTANCE, this.senderDispatcher, CoroutineStart.DEFAULT, new ReliableSendLoop(this, null));
    }
}
