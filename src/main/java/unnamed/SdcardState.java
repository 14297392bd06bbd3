package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** A device's SD card state; device snapshot codes 0..5 are NoSdcard..FormatSuccess. */
public enum SdcardState {
    NoSdcard,
    Normal,
    Abnormal,
    Formatting,
    FormatFailed,
    FormatSuccess,
    NotSupported,
    Unknown;

    private static final EnumEntries<SdcardState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /** The enum's serializer, built once on first use. */
    static final Lazy $cachedSerializer$delegate =
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("SdcardState", values()));
    public static final SdcardStateCompanion Companion = new SdcardStateCompanion();

    public static EnumEntries<SdcardState> getEntries() {
        return $ENTRIES;
    }

    /** The companion of SdcardState. */
    public static final class SdcardStateCompanion {
        /** Returns the serializer SdcardState keeps, built once on first use. */
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
