package unnamed;

import java.util.List;

/**
 * The measurement-flag reads (Google measurement SDK settings, a copy of that library's internals),
 * moved out of AppHelper, where they stood as one of that merged class's roles (its levels 13 to
 * 17): level 13 to 16 read a named measurement flag, any other level the default feature flag. It
 * stays pending with the other copies of that SDK's flag code.
 */
public final class MeasurementFlagSupplier implements ResultSupplier {
    public static final MeasurementFlagSupplier THIRTEEN = new MeasurementFlagSupplier(13);
    public static final MeasurementFlagSupplier FOURTEEN = new MeasurementFlagSupplier(14);
    public static final MeasurementFlagSupplier FIFTEEN = new MeasurementFlagSupplier(15);
    public static final MeasurementFlagSupplier SIXTEEN = new MeasurementFlagSupplier(16);
    public static final MeasurementFlagSupplier SEVENTEEN = new MeasurementFlagSupplier(17);
    public final int level;

    public MeasurementFlagSupplier(int level) {
        this.level = level;
    }

    // The instance level selects which measurement flag is read.
    @Override
    public final Object get2() {
        // Levels 13 to 16 read named measurement flags. Every other level, including ZERO to THREE
        // and SEVENTEEN, reads the default feature flag.
        switch (this.level) {
            case 13: {
                List list = Flags.list;
                SingletonProvider.INSTANCE.get();
                // The Long flag is narrowed to int, with a default of 10000 conversions.
                return Integer.valueOf((int) ((Long) SharedConfig.defaultSettings.flag(68, "measurement.upload.max_conversions_per_day", 10000L).get()).longValue());
            }
            case 14: {
                List list = Flags.list;
                SingletonProvider.INSTANCE.get();
                // The default of 86400000 ms is 24 hours.
                return (Long) SharedConfig.defaultSettings.flag(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
            }
            case 15: {
                List list = Flags.list;
                SingletonProvider.INSTANCE.get();
                // The default of 604800000 ms is 7 days.
                return (Long) SharedConfig.defaultSettings.flag(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get();
            }
            case 16: {
                List list = Flags.list;
                DeepLinkFlags deepLinkFlags = (DeepLinkFlags) DeepLinkFlagsProvider.INSTANCE.lazyValue.value;
                return (Boolean) DeepLinkFlags.LAST_DEEP_LINK_REFERRER_CAMPAIGN.get();
            }
            default: {
                FeatureFlags featureFlags = (FeatureFlags) FeatureFlagsHolder.INSTANCE.provider.value;
                boolean enabled = (Boolean) FeatureFlags.flag.get();
                return new Boolean(enabled);
            }
        }
    }
}
