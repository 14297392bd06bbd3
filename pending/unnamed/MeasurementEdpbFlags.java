package unnamed;

/**
 * Holds the flag for the measurement edpb service.
 */
public final class MeasurementEdpbFlags {

    public static final BooleanSetting edpbFlag;

    static {
        SharedSettings.Builder builder = FlagFactory.builder;
        // Reads false unless the key has been given another value.
        edpbFlag = builder.defineBoolean("measurement.edpb.service", false);
    }
}
