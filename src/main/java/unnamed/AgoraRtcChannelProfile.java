/*
 * Serializable enum of four channel profiles; each carries the int code 0 to 3 in declaration
 * order, read through getProfile. _init_$_anonymous_ builds an EnumSerializer under a fixed serial
 * name from values(). $cachedSerializer$delegate holds a lazily created serializer in PUBLICATION
 * mode.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable
public enum AgoraRtcChannelProfile {
    Communication(0),
    LiveBroadcasting(1),
    Game(2),
    CloudGaming(3);

    public static final AgoraRtcChannelProfileCompanion Companion = new AgoraRtcChannelProfileCompanion();
    /**
     * In PUBLICATION mode several threads may run the initializer on first access, but all of them
     * keep the first value that is published.
     */
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LambdaGroup(19));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AgoraRtcChannelProfile(int i) {
        this.profile = i;
    }

    private final int profile;

    public final int getProfile() {
        return this.profile;
    }

    private static final KSerializer _init_$_anonymous_() {
        AgoraRtcChannelProfile[] profiles = values();
        // The profile codes take no part here; the serializer is built only from the constants in
        // declaration order.
        return new EnumSerializer("com.netviewtech.sdk.agora.rtc.AgoraRtcChannelProfile", profiles);
    }

    // Builds the enum serializer that backs the lazy cached serializer.
    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }
}
