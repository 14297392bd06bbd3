package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Why an RTC (Agora) channel connection changed state, with the reason code the engine reports
 * (CONNECTION_CHANGED_* in the Agora SDK). Serialized by name.
 */
public enum ConnectionReason {
    Connecting(0),
    JoinSuccess(1),
    Interrupted(2),
    BannedByServer(3),
    JoinFailed(4),
    LeaveChannel(5),
    InvalidAppId(6),
    InvalidChannelName(7),
    InvalidToken(8),
    TokenExpired(9),
    RejectedByServer(10),
    SettingProxyServer(11),
    RenewToken(12),
    ClientIpAddressChanged(13),
    KeepAliveTimeout(14),
    RejoinSuccess(15),
    Lost(16),
    EchoTest(17),
    ClientIpAddressChangedByUser(18),
    SameUidLogin(19),
    TooManyBroadcasters(20);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private static final Lazy SERIALIZER = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("unnamed.ConnectionReason", values()));
    public static final Companion Companion = new Companion();

    private final int reason;

    ConnectionReason(int reason) {
        this.reason = reason;
    }

    /** The engine's reason code. */
    public final int getReason() {
        return this.reason;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static KSerializer serializer() {
        return (KSerializer) SERIALIZER.getValue();
    }

    /** Where Kotlin-style callers find the serializer. */
    public static final class Companion {
        private Companion() {
        }

        public KSerializer serializer() {
            return ConnectionReason.serializer();
        }
    }
}
