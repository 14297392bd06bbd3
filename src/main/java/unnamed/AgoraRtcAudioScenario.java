/*
 * Lists five audio scenarios, each with a fixed integer code: 0, 3, 5, 7 and 8. Because the codes
 * skip numbers, the code differs from the ordinal; for example, ChatRoom has ordinal 2 but code 5.
 * Serialization uses an EnumSerializer under the given serial name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public enum AgoraRtcAudioScenario {
    Default(0),
    GameStreaming(3),
    ChatRoom(5),
    Chorus(7),
    Meeting(8);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final AgoraRtcAudioScenarioCompanion Companion = new AgoraRtcAudioScenarioCompanion();
    private final int scenario;
    /**
     * Caches one serializer, created on first use. In PUBLICATION mode concurrent first calls may
     * each build one, but only a single instance is kept.
     */
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AgoraRtcAudioScenario::serializer);

    AgoraRtcAudioScenario(int scenario) {
        this.scenario = scenario;
    }

    private static final KSerializer createSerializer() {
        AgoraRtcAudioScenario[] values = values();
        return new EnumSerializer("com.netviewtech.sdk.agora.rtc.AgoraRtcAudioScenario", values);
    }

    /**
     * Builds a new EnumSerializer on every call; the cached delegate above is what avoids
     * repeating this.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getScenario() {
        return scenario;
    }
}
