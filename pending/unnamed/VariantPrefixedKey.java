/*
 * Builds a key that pairs parameters with an output prefix derived from the parameters' variant
 * and an optional id. create checks that the id matches the variant and computes the prefix, and
 * the getters return the stored values unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class VariantPrefixedKey extends BaseKey {
    public final Integer idRequirement;
    public final BytesWrapper outputPrefix;
    public final KeyParameters parameters;

    public VariantPrefixedKey(KeyParameters parameters, BytesWrapper outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * NO_PREFIX requires a null id and gives an empty prefix, while TINK requires an id and gives
     * five bytes. Any other variant goes to Assertions.failWithValue instead of producing a key.
     */
    public static VariantPrefixedKey create(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        BytesWrapper wrap;
        SemaphoreState variant = parameters.variant;
        if (variant == SemaphoreState.NO_PREFIX) {
            if (idRequirement != null) {
                Assertions.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            wrap = BytesWrapper.copyOf(new byte[0]);
        } else if (variant == SemaphoreState.TINK) {
            if (idRequirement == null) {
                Assertions.fail("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            // Byte 0x01 followed by the id as a big-endian int, so id 258 gives the bytes 01 00 00
            // 01 02.
            wrap = BytesWrapper.copyOf(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
        } else {
            Assertions.failWithValue(variant, "Unknown Variant: ");
            return null;
        }
        return new VariantPrefixedKey(parameters, wrap, idRequirement);
    }

    @Override
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final AbstractGate getParameters() {
        return this.parameters;
    }

    @Override
    public final BytesWrapper getOutputPrefix() {
        return this.outputPrefix;
    }
}
