/*
 * Writes a DefaultableEnum as its constant name and reads it back, mapping an empty or
 * unrecognized name to DefaultableEnum.Default instead of failing. deserialize scans
 * DefaultableEnum.getEntries() for an exact name match, and getDescriptor builds its descriptor
 * from the enum's Kotlin class.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EnumNameSerializer implements KSerializer {
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DefaultableEnum entry = (DefaultableEnum) value;
        entry.getClass();
        encoder.encodeString(entry.name());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object found;
        EnumNameSerializer serializers = DefaultableEnum.Serializer;
        String constant = decoder.decodeString();
        serializers.getClass();
        Iterable entries = DefaultableEnum.getEntries();
        // Checked before the scan, so an empty string returns Default without iterating the
        // entries at all.
        if (constant == null || constant.length() == 0) {
            return DefaultableEnum.Default;
        }
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            // The match is exact and case-sensitive, so an input that differs from a constant only
            // in letter case matches nothing, leaves found null and yields Default.
            if (Intrinsics.areEqual(((DefaultableEnum) found).name(), constant)) {
                break;
            }
        }
        // Unknown names fall back to the default entry
        DefaultableEnum match = (DefaultableEnum) found;
        if (match == null) {
            match = DefaultableEnum.Default;
        }
        return match;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        String c = Reflection.getOrCreateKotlinClass(DefaultableEnum.class).f();
        c.getClass();
        return xcb.c(c, new SerialDescriptor[0]);
    }

    public final KSerializer serializer() {
        return DefaultableEnum.Serializer;
    }
}
