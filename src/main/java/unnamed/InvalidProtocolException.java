package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** A protobuf-style message that could not be parsed. */
public class InvalidProtocolException extends InvalidProtocolBufferException {
    public InvalidProtocolException(String description) {
        super(description);
    }

    /** The error for a field tag whose wire type is not one of the known types. */
    public static InvalidProtocolException invalidWireType() {
        return new InvalidProtocolException("Protocol message tag had invalid wire type.");
    }
}
