package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frames of the reliable BLE transport (ReliableDataSender, TransporterCallback's other type): the
 * 10-byte header UrlHelpersKt.decodeFrame reads (magic -7 for a chunk, -8 for an acknowledgement,
 * sequence, total length, offset, chunk size, data CRC-8, flag byte, header CRC-8), written here the
 * way decodeFrame undoes it. CHOSEN (the code shows only the reading of chunks): an acknowledgement
 * is the header of the chunk it acknowledges, with magic -8 and no data.
 */
public final class ChunkFrames {
    private ChunkFrames() {
    }

    public static byte[] encode(DataChunk chunk) {
        byte[] frame = Arrays.copyOf(header(-7, chunk), 10 + chunk.data.length);
        System.arraycopy(chunk.data, 0, frame, 10, chunk.data.length);
        return frame;
    }

    public static byte[] encodeAck(DataChunk chunk) {
        return header(-8, chunk);
    }

    /** Reads an acknowledgement back as the chunk it names (without data). */
    public static DataChunk decodeAck(byte[] bytes) throws FileException {
        if (bytes.length < 10 || bytes[0] != -8) {
            throw new FileException("Invalid ack header.", 8);
        }
        byte[] header = Arrays.copyOf(bytes, 10);
        if (header[9] != (byte) (crc8(header, 9) | 0x80) || (header[8] & 0x80) == 0) {
            throw new FileException("Header CRC8 check failed.", 8);
        }
        for (int index = 1; index < 8; index++) {
            if ((header[8] & (1 << (index - 1))) != 0) {
                header[index] = (byte) (header[index] & 0x7f);
            }
        }
        return new DataChunk((header[3] & 0xff) << 8 | header[2] & 0xff, (header[5] & 0xff) << 8 | header[4] & 0xff,
                header[6] & 0xff, header[1] & 0xff, new byte[0]);
    }

    /**
     * Adds chunk to the received ones (unless it is there already) and returns the chunks, by offset,
     * that together make up its message, once every byte of it has arrived; otherwise null.
     */
    public static List assemble(DataChunk chunk, List received) {
        if (!containsChunk(received, chunk)) {
            received.add(chunk);
        }
        List<DataChunk> parts = new ArrayList<>();
        for (Object item : received) {
            DataChunk part = (DataChunk) item;
            if (part.totalLength == chunk.totalLength) {
                parts.add(part);
            }
        }
        parts.sort((a, b) -> Integer.compare(a.offset, b.offset));
        int next = 0;
        List<DataChunk> message = new ArrayList<>();
        for (DataChunk part : parts) {
            if (part.offset == next) {
                message.add(part);
                next += part.size;
            }
        }
        return next == chunk.totalLength ? message : null;
    }

    /** Whether received holds a chunk with the same place in the same message. */
    public static boolean containsChunk(List received, DataChunk chunk) {
        for (Object item : received) {
            DataChunk part = (DataChunk) item;
            if (part.totalLength == chunk.totalLength && part.offset == chunk.offset && part.size == chunk.size
                    && part.sequence == chunk.sequence) {
                return true;
            }
        }
        return false;
    }

    private static byte[] header(int magic, DataChunk chunk) {
        byte[] header = new byte[10];
        header[0] = (byte) magic;
        header[1] = (byte) chunk.sequence;
        header[2] = (byte) chunk.totalLength;
        header[3] = (byte) (chunk.totalLength >> 8);
        header[4] = (byte) chunk.offset;
        header[5] = (byte) (chunk.offset >> 8);
        header[6] = (byte) chunk.size;
        header[7] = crc8(chunk.data, chunk.data.length);
        int flags = 0x80;
        // Header bytes 1 to 7 get their highest bit forced on, each flagged in byte 8.
        for (int index = 1; index < 8; index++) {
            if ((header[index] & 0x80) == 0) {
                header[index] = (byte) (header[index] | 0x80);
                flags |= 1 << (index - 1);
            }
        }
        header[8] = (byte) flags;
        header[9] = (byte) (crc8(header, 9) | 0x80);
        return header;
    }

    /** CRC-8 (polynomial 0x07) of the first length bytes. */
    private static byte crc8(byte[] bytes, int length) {
        byte crc = 0;
        for (int i = 0; i < length; i++) {
            byte value = bytes[i];
            for (int bit = 0; bit < 8; ++bit) {
                int topBit = (value & 0xff ^ crc) & 0x80;
                crc <<= 1;
                if (topBit != 0) {
                    crc ^= 7;
                }
                value <<= 1;
            }
        }
        return crc;
    }
}
