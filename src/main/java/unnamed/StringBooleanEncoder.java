package unnamed;

import java.io.IOException;

/** The built-in value encoders: kind 0 writes a String, kind 1 a Boolean, as a bare value. */
public final class StringBooleanEncoder implements ValueEncoder {
    public final int kind;

    public StringBooleanEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ValueEncoderContext out = (ValueEncoderContext) context;
        if (kind == 0) {
            out.b((String) value);
        } else {
            out.c((Boolean) value);
        }
    }
}
