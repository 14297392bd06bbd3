/*
 * Builds a table indexed by okhttp Protocol ordinal, holding case numbers 1 to 6 for the six
 * listed protocols, for switches over Protocol.
 */
package unnamed;

import okhttp3.Protocol;

public abstract class ProtocolVersionMapping {
    // Maps protocol ordinals to the case numbers used by switch statements
    public static final int[] $SwitchMap$unnamed$HttpProtocol;

    static {
        // The array is sized to the runtime Protocol enum, so any unlisted constant keeps 0. Each
        // NoSuchFieldError is swallowed, so the class still loads when a listed constant is
        // absent, and that slot stays unset.
        int[] mapping = new int[Protocol.values().length];
        try {
            mapping[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HttpProtocol = mapping;
    }
}
