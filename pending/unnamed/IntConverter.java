package unnamed;

public final class IntConverter extends ThrottledCache {

    @Override
    public final Object load(Attribute rawValue) {
        // Values that do not yield an int load as null instead of failing.
        Integer value = DataExtractor.intOrNull(DataExtractor.unwrap(rawValue));
        if (value != null) {
            int intValue = value;
            return new IntValue(intValue);
        }
        return null;
    }

    @Override
    public final ConfigBlock createFetcher() {
        // Each call builds a new ValueWriter over this converter.
        return new ValueWriter(this, 3);
    }

    public IntConverter(DevicePropertyKey keyIsRegulationWeightEffective, AcknowledgeCallback callback, Long cacheDurationMs, String neoTag) {
        super(keyIsRegulationWeightEffective, callback, cacheDurationMs, neoTag);
    }
}
