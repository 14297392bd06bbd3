package unnamed;

/**
 * Holds the flag for the measurement edpb service.
 */
public final class MeasurementEdpbFlags {

    public static final BooleanSetting edpbFlag;

    static {
        FlagBuilder builder = FlagFactory.builder;
        // Reads false unless the key has been given another value.
        edpbFlag = builder.booleanFlag("measurement.edpb.service", false);
    }
}
