package unnamed;

public final class TimeZoneSerializer implements n56 {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    /**
     * Encodes as a plain string. The descriptor name must be unique among registered serializers.
     */
    public static final PrimitiveDescriptor2 descriptor = DescriptorUtilsKt.createUniqueDescriptor("kotlinx.datetime.TimeZone", SerializerRef.STRING);

    @Override
    public final void a(mr3 encoder, Object obj) {
        ZoneProvider zoneProvider = (ZoneProvider)obj;
        zoneProvider.getClass();
        // Written as the zone id. Decoding parses that id back through ZoneProvider.Companion.
        String id = zoneProvider.zone.getId();
        id.getClass();
        encoder.D(id);
    }

    @Override
    public final Object c(jm2 decoder) {
        String zoneId = decoder.s();
        ZoneIdSerializer zoneIdSerializer = ZoneProvider.Companion;
        return zoneIdSerializer.parseZone(zoneId);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
