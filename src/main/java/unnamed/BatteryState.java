package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/** A device's battery charging state; status codes 0, 1 and 2 are NotCharging, Charging and Full. */
public enum BatteryState {
    NotCharging,
    Charging,
    Full,
    Unknown;

    private static final EnumEntries<BatteryState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /** The enum's serializer, built once on first use. */
    static final Lazy $cachedSerializer$delegate =
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("BatteryState", values()));

    public static KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public static EnumEntries<BatteryState> getEntries() {
        return $ENTRIES;
    }
}
