/*
 * Serializable holder of one string. The constructor taking seenFields requires bit 0 set;
 * otherwise it raises the missing-field exception against the descriptor of
 * IdWrapperSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class IdWrapper {
    public final String value;

    public IdWrapper(String str) {
        this.value = str;
    }

    public static final IdWrapperCompanion Companion = new IdWrapperCompanion();

    public IdWrapper(int seenFields, String str) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, IdWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = str;
    }
}
