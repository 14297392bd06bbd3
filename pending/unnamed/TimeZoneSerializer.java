/*
 * Converts a ZoneProvider to and from its zone id string under a string primitive descriptor named
 * kotlinx.datetime.TimeZone; decoding hands the id to ZoneProvider.Companion.parseZone.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class TimeZoneSerializer implements KSerializer {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    public static final NamedPrimitiveDescriptor descriptor = DescriptorUtilsKt.createUniqueDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ZoneProvider zoneProvider = (ZoneProvider)obj;
        // Throws NullPointerException when given null.
        zoneProvider.getClass();
        String id = zoneProvider.zone.getId();
        id.getClass();
        encoder.encodeString(id);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Whatever parseZone throws for an id it cannot resolve reaches the caller, because
        // nothing here catches it.
        String zoneId = decoder.decodeString();
        ZoneIdSerializer zoneIdSerializer = ZoneProvider.Companion;
        return zoneIdSerializer.parseZone(zoneId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
