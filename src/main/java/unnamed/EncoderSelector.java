/*
 * Encoder whose kind picks the job: kinds 0 and 2 write a map entry as key and value fields under
 * different field descriptors, while kind 1 and any unknown kind throw.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncoderSelector implements ObjectEncoder {
    public final int kind;
    /**
     * Shared instances: one for map entries, one that always rejects.
     */
    public static final EncoderSelector mapEntryEncoder = new EncoderSelector(0);
    public static final EncoderSelector unknownEncoder = new EncoderSelector(1);

    public EncoderSelector(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                EncoderContext encoderContext = (EncoderContext) context;
                encoderContext.add(FieldDescriptor.KEY, entry.getKey());
                encoderContext.add(FieldDescriptor.VALUE, entry.getValue());
                break;
            case 1:
                // The message gives the class's canonical name, or "null" when it has none; a null
                // object throws before any message is built.
                throw new EncodeException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
            case 2:
                // Same as kind 0 but with the MapEntryFieldDescriptors descriptors; neither shared
                // instance uses this kind.
                Map.Entry entry2 = (Map.Entry) obj;
                EncoderContext protoEncoderContext = (EncoderContext) context;
                protoEncoderContext.add(MapEntryFieldDescriptors.KEY, entry2.getKey());
                protoEncoderContext.add(MapEntryFieldDescriptors.VALUE, entry2.getValue());
                break;
            default:
                throw new EncodeException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
