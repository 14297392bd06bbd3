package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The quality of a device's Wi-Fi signal (DevicePropertyKey.WifiSignalQuality), judged from the signal
 * strength the device reports (dBm, NetStatus.wifiSignal); convert gives the same strength as a score
 * (WifiSignalQualityScore). CHOSEN (the code does not show them): the score runs linearly from 0 at
 * -100 dBm to 100 at -50 dBm and above, and the qualities are Excellent from -50 dBm, Good from -60,
 * Fair from -70, Poor below; no strength gives Unknown.
 */
public enum WifiSignalQuality {
    Excellent,
    Good,
    Fair,
    Poor,
    Unknown;

    private static final EnumEntries<WifiSignalQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /** The enum's serializer, built once on first use. */
    static final Lazy $cachedSerializer$delegate =
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("WifiSignalQuality", values()));

    public static KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public static EnumEntries<WifiSignalQuality> getEntries() {
        return $ENTRIES;
    }

    /** The quality of a signal strength in dBm; null gives Unknown. */
    public static WifiSignalQuality fromValue(Integer dbm) {
        if (dbm == null) {
            return Unknown;
        }
        int strength = dbm;
        if (strength >= -50) {
            return Excellent;
        }
        if (strength >= -60) {
            return Good;
        }
        if (strength >= -70) {
            return Fair;
        }
        return Poor;
    }

    /** The signal strength in dBm as a score from 0 to 100: -100 dBm or less gives 0, -50 dBm or more 100. */
    public static Integer convert(int dbm) {
        return Math.max(0, Math.min(100, 2 * (dbm + 100)));
    }
}
