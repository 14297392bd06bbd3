/*
 * Declares three boolean settings built once, when the class loads, from the shared FlagFactory
 * builder, each keyed by a measurement audience name.
 */
package unnamed;

public final class MeasurementFlags3 {

    public static final BooleanSetting refreshEventCountFiltersTimestamp;

    public static final BooleanSetting useBundleEndTimestampForNonSequenceFilters;

    public static final BooleanSetting useBundleTimestampForEventCountFilters;

    static {
        FlagBuilder flagBuilder = FlagFactory.builder;
        // The second argument is the default value, and it is false for all three flags, so each
        // stays off unless a stored value says otherwise.
        refreshEventCountFiltersTimestamp = flagBuilder.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequenceFilters = flagBuilder.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagBuilder.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
