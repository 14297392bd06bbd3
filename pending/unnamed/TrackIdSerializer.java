package unnamed;

public final class TrackIdSerializer implements KSerializer {
    public static final TrackIdSerializer INSTANCE = new TrackIdSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorUtilsKt.createUniqueDescriptor("TrackId", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // A null value is written as an explicit null.
        if (value == null) {
            encoder.encodeNull();
        } else if (encoder instanceof JsonSerializableHolder) {
            ((JsonSerializableHolder) encoder).encodeValue(DataExtractor.toAttribute(value));
        } else {
            encoder.encodeString(value);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonCodec2) {
            Attribute jsonElement = ((JsonCodec2) decoder).getJsonElement();
            // A JSON null or a non-primitive element yields null instead of failing.
            if (Objects2.equal(jsonElement, NullAttribute.INSTANCE) || !(jsonElement instanceof ValueAttribute)) {
                return null;
            }
            ValueAttribute valueAttribute = (ValueAttribute) jsonElement;
            ExtractorConfig config = DataExtractor.config;
            if (valueAttribute instanceof NullAttribute) {
                return null;
            }
            return valueAttribute.getContent();
        }
        // Decoders other than JSON read a plain string.
        return decoder.decodeString();
    }
}
