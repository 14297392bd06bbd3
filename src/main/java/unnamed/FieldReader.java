package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Reads protobuf fields one at a time from a CodedInputStream (UnknownFieldParser): getFieldNumber
 * reads the next tag, tag keeps it, and each read checks the tag's wire type first.
 */
public final class FieldReader implements InputReader {
    public final Object input;
    public int tag;

    public FieldReader(CodedInputStream input) {
        this.input = input;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input. */
    public int getFieldNumber() throws IOException {
        this.tag = ((CodedInputStream) this.input).readTag();
        if (this.tag == 0) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((this.tag & 7) != wireType) {
            throw InvalidProtocolException.invalidWireType();
        }
    }

    public ByteString readBytes() throws IOException {
        requireWireType(2);
        return ((CodedInputStream) this.input).readBytes();
    }
}
