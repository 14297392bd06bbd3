/*
 * Encodes an ErrorInfo by writing its errorCode as one field, tagged 1 with default integer
 * encoding, into the encoder context passed to encode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        HashMap map = SchemaRegistry.propertyMap(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT));
        ERROR_CODE_DESCRIPTOR = new FieldDescriptor("errorCode", LogUtils.unmodifiableCopy(map));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) throws IOException {
        // The arguments must be an ErrorInfo and an EncoderContext, or the casts throw
        // ClassCastException.
        ErrorInfo clientMetrics = (ErrorInfo) obj;
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;

        objectEncoderContext.add(ERROR_CODE_DESCRIPTOR, clientMetrics.errorCode);
    }
}
