package unnamed;

public final class ParsedValueReader extends ThrottledCache {
    @Override
    public final Object load(Attribute attribute) {
        ParsedValue resolve = DataExtractor.extract(attribute);
        if (resolve instanceof EmptyValue) {
            return null;
        }
        return resolve.get();
    }

    public ParsedValueReader(DevicePropertyKey deviceProperty, AcknowledgeCallback acknowledge, Long l, String str) {
        super(deviceProperty, acknowledge, l, str);
    }
}
