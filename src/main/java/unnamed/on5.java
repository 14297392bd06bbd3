package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** protobuf-lite's InvalidProtocolBufferException under the name the code uses. */
public class on5 extends InvalidProtocolBufferException {
    public on5(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
