/*
 * Handles BLE events for one of two chunked transfer setups, chosen by type: 0 drives a
 * sliding-window transporter, any other value a reliable sender. Incoming bytes are either data
 * chunks, answered with acknowledgements, or acknowledgements of chunks already sent, which free
 * queue space and restart the job that times out or sends the next chunk. Each mode shares a lock
 * with its transporter and takes it around the sent-chunk list or send queue. On connect the
 * reconnect counter is reset, and on an unplanned disconnect all transfer state is cleared and up
 * to three reconnects are tried.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.ArraysKt;

public final class TransporterCallback implements BleGattListener {
    /**
     * 0 means connection is a DeviceConnection with a SlidingWindowDataTransporter; any other
     * value means a ReliableConnection with a ReliableDataSender. Every handler casts connection
     * according to this value.
     */
    public final int type;
    public final DeviceInterface connection;

    public TransporterCallback(DeviceInterface deviceInterface, int i) {
        this.type = i;
        this.connection = deviceInterface;
    }

    @Override // unnamed.BleGattListener
    public final void onServicesDiscovered(BleGattBase session) {
        // Service discovery needs no work in either mode.
        int i = this.type;
    }

    @Override // unnamed.BleGattListener
    public final void onDataReceived(BleGattBase session, byte[] bytes) {
        int type = this.type;
        DeviceInterface connection = this.connection;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        switch (type) {
            case 0: {
                DeviceConnection deviceConnection = (DeviceConnection) connection;
                if (deviceConnection.session.connected) {
                    SlidingWindowDataTransporter transporter = deviceConnection.transporter;
                    ArrayList sentChunks = transporter.sentChunks;
                    CoroutineContext context = transporter.context;
                    ReentrantLock lock = transporter.lock;
                    ChunkCodec codec = transporter.codec;
                    ArrayList pendingData = transporter.pendingData;
                    // BLE notifications can split a packet, so pieces pile up in pendingData and
                    // are only handled once their combined length reaches chunkSize.
                    pendingData.add(bytes);
                    int count = pendingData.size();
                    int total = 0;
                    int index = 0;
                    while (index < count) {
                        Object item = pendingData.get(index);
                        index++;
                        total += ((byte[]) item).length;
                    }
                    // For example, with chunkSize 20, pieces of 8 and 8 bytes wait; a third piece
                    // of 4 bytes brings the total to 20, and all three are merged.
                    if (total >= transporter.chunkSize) {
                        Iterator iterator = pendingData.iterator();
                        if (iterator.hasNext()) {
                            // join all buffered pieces into one packet
                            Object merged = iterator.next();
                            while (iterator.hasNext()) {
                                byte[] next = (byte[]) iterator.next();
                                merged = ArraysKt.plus((byte[]) merged, next);
                            }
                            byte[] data = (byte[]) merged;
                            // The buffer is cleared before parsing, so a packet that fails to
                            // parse is dropped instead of blocking later data.
                            pendingData.clear();
                            byte kind = data[0];
                            // The first byte of the merged packet gives its kind: -10 is a data
                            // chunk, -9 an acknowledgement, and anything else is logged and
                            // dropped.
                            if (kind == -10) {
                                try {
                                    ChunkPacket packet = ChunkCodec.parseChunk(data);
                                    BuildersKt.launch(globalScope, context, CoroutineStart.DEFAULT, new ChunkReceivedTask(transporter, packet, null));
                                    // Acknowledgements are encoded and sent only when collectAcks
                                    // returns a list, the codec produces bytes and a sender is
                                    // set; otherwise nothing goes back.
                                    ArrayList acks = transporter.collectAcks(packet);
                                    if (acks != null) {
                                        byte[] ack = codec.encodeAck(acks);
                                        if (ack != null) {
                                            ChunkSender sender = transporter.sender;
                                            if (sender != null) {
                                                sender.send(ack);
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // Parse and send failures are logged and swallowed, so one bad
                                    // packet does not stop the listener.
                                    Logger.error(2, null, "Failed to parse chunk data. cause: " + e,
                                            "SlidingWindowDataTransporter");
                                }
                            } else if (kind == -9) {
                                try {
                                    lock.lock();
                                    List inFlight;
                                    try {
                                        // Only the first five sent chunks form the window; they
                                        // are copied under the lock so matching runs without
                                        // holding it.
                                        inFlight = new ArrayList(sentChunks.subList(0, Math.min(5, sentChunks.size())));
                                    } finally {
                                        lock.unlock();
                                    }
                                    SentChunk sentChunk = null;
                                    for (Object item : inFlight) {
                                        if (ChunkCodec.matches(((SentChunk) item).data, data)) {
                                            sentChunk = (SentChunk) item;
                                            break;
                                        }
                                    }
                                    if (sentChunk != null) {
                                        if (sentChunk.acked) {
                                            // A repeated ack for a chunk already marked returns
                                            // here, so the list is not trimmed and the timeout job
                                            // is not restarted.
                                            return;
                                        }
                                        sentChunk.acked = true;
                                    }
                                    // drop the window once every chunk in it is acknowledged
                                    boolean allAcked = true;
                                    for (Object item : inFlight) {
                                        if (!((SentChunk) item).acked) {
                                            allAcked = false;
                                            break;
                                        }
                                    }
                                    // If every chunk in the snapshot is acked, the same first five
                                    // entries are removed, which frees the next window. An empty
                                    // snapshot counts as all acked and removes nothing.
                                    if (allAcked) {
                                        lock.lock();
                                        try {
                                            sentChunks.subList(0, Math.min(5, sentChunks.size())).clear();
                                        } finally {
                                            lock.unlock();
                                        }
                                    }
                                    Job ackJob = transporter.ackJob;
                                    if (ackJob != null) {
                                        ackJob.cancel(null);
                                    }
                                    // Any ack that gets this far, even one matching no chunk,
                                    // cancels the old timeout job and starts a new AckTimeoutTask,
                                    // which restarts the wait.
                                    transporter.ackJob = BuildersKt.launch(globalScope, context, CoroutineStart.DEFAULT, new AckTimeoutTask(transporter, null));
                                    return;
                                } catch (Throwable e) {
                                    Logger.error(2, null, "Failed to parse chunk ack. cause: " + e,
                                            "SlidingWindowDataTransporter");
                                }
                            } else {
                                Logger.warn("unknown chunk data.", 2, "SlidingWindowDataTransporter", null);
                            }
                        } else {
                            Assertions.throwUnsupported("Empty collection can't be reduced.");
                        }
                    }
                }
                return;
            }
            default: {
                ReliableConnection reliableConnection = (ReliableConnection) connection;
                if (reliableConnection.client.connected) {
                    ReliableDataSender transporter = reliableConnection.transporter;
                    PcmQueue sendQueue = transporter.sendQueue;
                    CoroutineContext context = transporter.senderDispatcher;
                    ReentrantLock lock = transporter.sendLock;
                    ArrayList receivedChunks = transporter.pendingPackets;
                    // This mode does no buffering: each notification is handled as one frame, with
                    // -7 for data, -8 for an ack, and anything else logged.
                    byte kind = bytes[0];
                    if (kind == -7) {
                        try {
                            DataChunk chunk = UrlHelpersKt.decodeFrame(bytes);
                            // A chunk already in the buffer is only logged as a duplicate; it is
                            // still acked and passed to assembly.
                            if (ChunkFrames.containsChunk(receivedChunks, chunk)) {
                                Logger.info(2, "receivedChunkBuffer contains chunk: " + chunk.totalLength + "} data: "
                                        + ArraysKt.joinToString(chunk.data, ",", "", "", -1, "...", new ByteHexFormatter(29)) + "}", "ReliableDataTransporter");
                            }
                            BuildersKt.launch(globalScope, context, CoroutineStart.DEFAULT, new ChunkAckTask(transporter, chunk, null));
                            // assemble returns the parts of one complete message, if they have all
                            // arrived; those parts leave the pending list and are merged.
                            List assembled = ChunkFrames.assemble(chunk, receivedChunks);
                            if (assembled != null && !assembled.isEmpty()) {
                                Logger.info(2, "The chunks has been assembled. total size: " + ((DataChunk) CollectionsKt.last(assembled)).totalLength
                                        + " chunks: " + assembled.size(), "ReliableDataTransporter");
                                receivedChunks.removeAll(assembled);
                                int totalSize = ((DataChunk) CollectionsKt.last(assembled)).totalLength;
                                // The last part's totalLength sets the buffer size, and each part
                                // is copied to its own offset, so parts can arrive in any order.
                                byte[] buffer = new byte[totalSize];
                                for (DataChunk part : (List<DataChunk>) assembled) {
                                    ArraysKt.copyInto(part.data, buffer, part.offset, 0, part.data.length);
                                }
                                ChunkListener listener = transporter.listener;
                                if (listener != null) {
                                    // each output byte is built from the low nibbles of two input bytes
                                    int half = totalSize / 2;
                                    byte[] decoded = new byte[half];
                                    // Each pair of bytes gives one output byte: the low nibble of
                                    // the first byte becomes the low half and that of the second
                                    // the high half. For example, 0x0A and 0x03 give 0x3A. With an
                                    // odd total, the last byte is ignored.
                                    for (int i = 0; i < half; i++) {
                                        int position = i << 1;
                                        int low = buffer[position] & 0xf;
                                        decoded[i] = (byte) ((buffer[position + 1] & 0xf) << 4 | low);
                                    }
                                    listener.onData(decoded);
                                }
                            }
                        } catch (Throwable e) {
                            Logger.error(2, null, "Failed to parse chunk data. cause: " + e.getMessage(),
                                    "ReliableDataTransporter");
                        }
                    } else if (kind == -8) {
                        try {
                            DataChunk ack = ChunkFrames.decodeAck(bytes);
                            lock.lock();
                            DataChunk first;
                            try {
                                first = (DataChunk) CollectionsKt.firstOrNull(sendQueue.queue);
                            } finally {
                                lock.unlock();
                            }
                            // The ack must match the head of the queue in sequence, offset, total
                            // length and size; any other ack is ignored, and the queue and send
                            // job are left as they are.
                            if (first != null && first.sequence == ack.sequence && first.offset == ack.offset
                                    && first.totalLength == ack.totalLength && first.size == ack.size) {
                                lock.lock();
                                try {
                                    sendQueue.queue.removeFirst();
                                } finally {
                                    lock.unlock();
                                }
                                Job ackJob = transporter.sendJob;
                                if (ackJob != null) {
                                    ackJob.cancel(null);
                                }
                                // Once the acked chunk leaves the queue, the running send job is
                                // replaced by a new ReliableSendLoop, which continues with the
                                // next chunk.
                                transporter.sendJob = BuildersKt.launch(globalScope, context, CoroutineStart.DEFAULT, new ReliableSendLoop(transporter, null));
                            }
                        } catch (Throwable e) {
                            Logger.error(2, null, "Failed to parse chunk ack. cause: " + e.getMessage(),
                                    "ReliableDataTransporter");
                        }
                    } else {
                        Logger.warn("unknown chunk data.", 2, "ReliableDataTransporter", null);
                    }
                }
                return;
            }
        }
    }

    @Override // unnamed.BleGattListener
    public final void onConnected(BleGattClient bleGattClient) {
        int i = this.type;
        switch (i) {
            case 0:
                ((DeviceConnection) this.connection).state = 0;
                return;
            default:
                ((ReliableConnection) this.connection).state = 0;
                return;
        }
    }

    @Override // unnamed.BleGattListener
    public final void onCharacteristicDiscovered(BleGattClient bleGattClient, BleGattService chunkWriter) {
        int i = this.type;
    }

    private final void onWriteStart(BleGattClient bleGattClient, BleGattService chunkWriter) {
    }

    private final void onWriteEnd(BleGattClient bleGattClient, BleGattService chunkWriter) {
    }

    private final void onAckReceived(BleGattBase session) {
    }

    private final void onSessionEvent(BleGattBase session) {
    }

    @Override // unnamed.BleGattListener
    public final void onDisconnected(BleGattClient bleGattClient, boolean intentional) {
        int type = this.type;
        DeviceInterface connection = this.connection;
        switch (type) {
            case 0: {
                DeviceConnection deviceConnection = (DeviceConnection) connection;
                BleGattClient client = deviceConnection.session;
                SlidingWindowDataTransporter transporter = deviceConnection.transporter;
                Logger.info(6, "ReliableDataTransporter reset", null);
                Job ackJob = transporter.ackJob;
                if (ackJob != null) {
                    ackJob.cancel(null);
                }
                ChunkCodec codec = transporter.codec;
                // Resets the codec's sequence and partial buffer so numbering starts over on the
                // next connection.
                codec.sequence = 0;
                codec.buffer = null;
                ReentrantLock lock = transporter.lock;
                lock.lock();
                try {
                    transporter.sentChunks.clear();
                } finally {
                    lock.unlock();
                }
                ArrayList slots = transporter.slots;
                slots.clear();
                // Rebuilds the five window slots, numbered 0 to 4, the same window size the ack
                // handling uses.
                for (int i = 0; i < 5; i++) {
                    slots.add(new WindowSlot(i));
                }
                transporter.pendingData.clear();
                if (!intentional) {
                    int attempts = deviceConnection.state;
                    // The counter is read before the increment: attempts 0, 1 and 2 reconnect as
                    // tries 1, 2 and 3, while attempt 3 only raises the counter to 4. A planned
                    // disconnect does not change the counter.
                    int next = deviceConnection.state = attempts + 1;
                    if (attempts < 3) {
                        Logger.info(6, StringFormat.join("tryReConnect: time:", next, "  identifier: ", client.getAddress()), null);
                        client.connect();
                    }
                }
                return;
            }
            default: {
                ReliableConnection reliableConnection = (ReliableConnection) connection;
                BleGattClient client = reliableConnection.client;
                ReliableDataSender transporter = reliableConnection.transporter;
                Logger.info(6, "ReliableDataTransporter reset", null);
                // The reliable sender resets its sequence number, cancels its send job and empties
                // both the send queue and the received-packet list, so nothing carries over.
                transporter.sequenceNumber = 0;
                Job ackJob = transporter.sendJob;
                if (ackJob != null) {
                    ackJob.cancel(null);
                }
                ReentrantLock lock = transporter.sendLock;
                lock.lock();
                try {
                    transporter.sendQueue.clear();
                } finally {
                    lock.unlock();
                }
                transporter.pendingPackets.clear();
                if (!intentional) {
                    int attempts = reliableConnection.state;
                    int next = reliableConnection.state = attempts + 1;
                    if (attempts < 3) {
                        Logger.info(6, StringFormat.join("tryReConnect: time:", next, "  identifier: ", client.getAddress()), null);
                        client.connect();
                    }
                }
                return;
            }
        }
    }
}
