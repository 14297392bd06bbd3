/*
 * Protobuf parse error for a tag whose wire type is invalid, always carrying the same fixed
 * message.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class InvalidWireTypeException extends InvalidProtocolBufferException {

    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
