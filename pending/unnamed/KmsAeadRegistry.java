/*
 * Creates four shared objects once at class load, two keyed by the classes ec6 and dc6 and two by
 * one type URL from mq9.c, and converts between OutputPrefixTypeEnum and SemaphoreState, pairing
 * TINK with TINK and RAW with NO_PREFIX in both directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsAeadRegistry {
    public static final io7 aeadKeyFormat;
    public static final go7 aeadKeyManager;
    public static final p66 kmsKeyFormat;
    public static final n66 kmsKeyManager;

    static {
        yd1 typeUrl = mq9.c("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        aeadKeyFormat = new io7(ec6.class, new Assertions(16));
        aeadKeyManager = new go7(typeUrl, new Assertions(17));
        kmsKeyFormat = new p66(dc6.class, new Assertions(18));
        kmsKeyManager = new n66(typeUrl, new Assertions(19));
    }

    public static SemaphoreState fromProtoOutputPrefixType(OutputPrefixTypeEnum outputPrefixTypeEnum) throws GeneralSecurityException {
        switch (outputPrefixTypeEnum) {
            case TINK:
                return SemaphoreState.TINK;
            case RAW:
                return SemaphoreState.NO_PREFIX;
            default:
                // Any other constant throws with its numeric value in the message; a null argument
                // makes the switch itself throw NullPointerException.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixTypeEnum.getNumber());
        }
    }

    public static OutputPrefixTypeEnum toProtoOutputPrefixType(SemaphoreState l) throws GeneralSecurityException {
        if (SemaphoreState.TINK != l) {
            if (SemaphoreState.NO_PREFIX == l) {
                return OutputPrefixTypeEnum.RAW;
            }
            Assertions.s(l, "Unable to serialize variant: ");
            // Reached only if Assertions.s returns, which leaves null as the result.
            return null;
        }
        return OutputPrefixTypeEnum.TINK;
    }
}
