package unnamed;

import java.util.List;

/**
 * The measurement-upload flag reads (Google measurement SDK settings, a copy of that library's
 * internals), moved out of StreamConverter, where they stood as one of that merged class's roles
 * (its kinds 13 to 17): 13 reads the string flag, 14 to 16 a named upload flag, any other kind the
 * ad-id cache time. No file reads them; they stay pending with the other copies of that SDK's flag
 * code.
 */
public final class MeasurementUploadFlags implements ResultSupplier {
    public static final MeasurementUploadFlags STRING_FLAG = new MeasurementUploadFlags(13);
    public static final MeasurementUploadFlags REALTIME_UPLOAD_INTERVAL = new MeasurementUploadFlags(14);
    public static final MeasurementUploadFlags MAX_EVENT_PARAMETER_VALUE_LENGTH = new MeasurementUploadFlags(15);
    public static final MeasurementUploadFlags MAX_BUNDLE_SIZE = new MeasurementUploadFlags(16);
    public static final MeasurementUploadFlags AD_ID_CACHE_TIME = new MeasurementUploadFlags(17);
    public final int kind;

    public MeasurementUploadFlags(int kind) { this.kind = kind; }

    @Override
    public Object get2() {
        switch (this.kind) {
            case 13: {
                List flags = FlagRegistry.flags;
                FlagValues values = (FlagValues) FlagSource.INSTANCE.supplier.value;
                return (String) FlagValues.stringFlag.get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                FlagLoader.INSTANCE.get();
                return (Long) FlagFactory.instance.createLongFlag(33, "measurement.upload.realtime_upload_interval", 10000L).get();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                FlagLoader.INSTANCE.get();
                return (int) ((Long) FlagFactory.instance.createLongFlag(19, "measurement.upload.max_event_parameter_value_length", 500L).get())
                        .longValue();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                FlagLoader.INSTANCE.get();
                return (int) ((Long) FlagFactory.instance.createLongFlag(66, "measurement.upload.max_bundle_size", 65536L).get()).longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                FlagLoader.INSTANCE.get();
                return (Long) FlagFactory.instance.createLongFlag(0, "measurement.ad_id_cache_time", 10000L).get();
            }
        }
    }
}
