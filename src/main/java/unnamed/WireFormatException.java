package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * protobuf's InvalidProtocolBufferException under the name the code uses: thrown when protocol
 * message bytes are malformed.
 */
public class WireFormatException extends InvalidProtocolBufferException {
    public WireFormatException(String description) {
        super(description);
    }
}
