package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frames of the sliding-window BLE transport (TransporterCallback type 0). A chunk frame starts with
 * -10, an acknowledgement with -9 (the two kinds the code shows). CHOSEN (the code does not show the
 * rest): a chunk frame is [-10, sequence, flags (bit 0: last chunk of its message), payload length,
 * payload...]; an acknowledgement is [-9, sequence...], naming the chunks it acknowledges.
 * sequence is the next chunk's number (0 to 255, wrapping); buffer holds the payload received so far
 * of the message being put together.
 */
public final class ChunkCodec {
    public static final int HEADER = 4;

    public int sequence;
    public byte[] buffer;

    public static ChunkPacket parseChunk(byte[] data) {
        if (data.length < HEADER || data[0] != -10) {
            throw new IllegalArgumentException("not a chunk frame");
        }
        int length = data[3] & 0xff;
        if (data.length != HEADER + length) {
            throw new IllegalArgumentException("chunk length " + length + " does not match frame size " + data.length);
        }
        return new ChunkPacket(data[1] & 0xff, (data[2] & 1) != 0, Arrays.copyOfRange(data, HEADER, data.length));
    }

    /** Splits message into chunk frames of at most maxFrame bytes, numbering them on from sequence. */
    public List<byte[]> encode(byte[] message, int maxFrame) {
        int maxPayload = Math.max(1, Math.min(255, maxFrame - HEADER));
        List<byte[]> frames = new ArrayList<>();
        int offset = 0;
        do {
            int length = Math.min(maxPayload, message.length - offset);
            byte[] frame = new byte[HEADER + length];
            frame[0] = -10;
            frame[1] = (byte) this.sequence;
            frame[2] = (byte) (offset + length >= message.length ? 1 : 0);
            frame[3] = (byte) length;
            System.arraycopy(message, offset, frame, HEADER, length);
            this.sequence = (this.sequence + 1) & 0xff;
            frames.add(frame);
            offset += length;
        } while (offset < message.length);
        return frames;
    }

    /** The acknowledgement of the given chunks, or null when there is none to acknowledge. */
    public byte[] encodeAck(List acks) {
        if (acks.isEmpty()) {
            return null;
        }
        byte[] frame = new byte[1 + acks.size()];
        frame[0] = -9;
        for (int i = 0; i < acks.size(); i++) {
            frame[i + 1] = (byte) ((ChunkPacket) acks.get(i)).sequence;
        }
        return frame;
    }

    /** Whether the acknowledgement ack names the sent chunk frame. */
    public static boolean matches(byte[] sent, byte[] ack) {
        for (int i = 1; i < ack.length; i++) {
            if (ack[i] == sent[1]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a received chunk into buffer; returns the whole message once its last chunk is in (and
     * empties buffer), otherwise null.
     */
    public byte[] append(ChunkPacket packet) {
        byte[] previous = this.buffer != null ? this.buffer : new byte[0];
        byte[] joined = Arrays.copyOf(previous, previous.length + packet.payload.length);
        System.arraycopy(packet.payload, 0, joined, previous.length, packet.payload.length);
        if (!packet.last) {
            this.buffer = joined;
            return null;
        }
        this.buffer = null;
        return joined;
    }
}
