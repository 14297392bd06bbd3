/*
 * Names four states of a meeting's audio (connecting, started, dropped, ended) and makes them
 * serializable with kotlinx.serialization under a fixed serial name. The static block builds the
 * entries list, the companion and a lazy serializer delegate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum MeetingAudioStatus {
    CONNECTING,
    STARTED,
    DROPPED,
    ENDED;
    
    private static final EnumEntries entries;
    public static final MeetingAudioStatusCompanion Companion;
    static final Lazy cachedSerializerDelegate;

    private static final KSerializer createSerializer() {
        MeetingAudioStatus[] values = values();
        // The serial name is fixed here and does not follow the Java package, so moving or
        // renaming the enum leaves the serialized form unchanged.
        return new EnumSerializer("com.netviewtech.sdk.meeting.listener.MeetingAudioStatus", values);
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new MeetingAudioStatusCompanion();
        // Publication mode lets concurrent first accesses each call serializer(), but all callers
        // then see one stored result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MeetingAudioStatus::serializer);
    }

    /**
     * Builds a new EnumSerializer on every call, without going through the cached delegate.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
