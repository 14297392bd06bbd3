/*
 * Encodes the frame-position enum as its integer code, and decodes a code by linear search over
 * the enum's entries. An unknown code is reported through ErrorLogHelper.logArgumentError, with a
 * message built from the raw code and a fixed text, and deserialize then returns null.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class AgoraObservedFramePositionSerializer implements KSerializer {

    /**
     * Returns the serializer held in the enum's own Serializer field.
     */
    public final KSerializer serializer() {
        return AgoraObservedFramePosition.Serializer;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AgoraObservedFramePosition observedFramePosition = (AgoraObservedFramePosition) value;
        encoder.encodeInt(observedFramePosition.getCode());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AgoraObservedFramePosition result = null;
        int raw = decoder.decodeInt();
        Iterator iterator = AgoraObservedFramePosition.getEntries().iterator();
        // The loop repeats only through continue on a code mismatch. The first entry whose code
        // equals raw is returned. When the entries run out, result is still null and the error
        // branch runs. For example, with codes 0, 1 and 2 and raw 5, there are three mismatches
        // and then the log.
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (((AgoraObservedFramePosition) element).getCode() != raw) {
                    continue;
                }
                result = (AgoraObservedFramePosition) element;
            }
            if (result != null) {
                return result;
            }
            ErrorLogHelper.logArgumentError(HashCombiner.concat(raw, "Unknown AgoraObservedFramePosition code: "));
            return null;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return AgoraObservedFramePosition.descriptor;
    }
}
