package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf-style wire data to an output stream: field tags (d) and unsigned varints (r).
 * a is the message writer that owns this stream (Repository kind 27 sets it to itself), so
 * nested message bodies can be written through it.
 */
public class ProtoStreamWriter {
    public Object a;
    public final OutputStream out;

    public ProtoStreamWriter(OutputStream out) {
        this.out = out;
    }

    /** Writes the tag of a field: its number shifted left by 3, or-ed with the wire type. */
    public void d(int fieldNumber, int wireType) throws IOException {
        r((fieldNumber << 3) | wireType);
    }

    /** Writes value as an unsigned varint: 7 bits a byte, low bits first, high bit set on all but the last. */
    public void r(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
