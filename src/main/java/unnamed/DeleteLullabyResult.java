package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Outcome of deleting a lullaby on a device: the device's result code.
 */
@Serializable
public final class DeleteLullabyResult {
    public static final Companion Companion = new Companion();
    public final int code;

    public DeleteLullabyResult(int code) {
        this.code = code;
    }

    /**
     * Used by DeleteLullabyResultSerializer; bit 0 of seenMask says the code was present, and it is
     * required.
     */
    public DeleteLullabyResult(int seenMask, int code) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DeleteLullabyResultSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeleteLullabyResult && ((DeleteLullabyResult) other).code == this.code);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        return "DeleteLullabyResult(code=" + this.code + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeleteLullabyResultSerializer.INSTANCE;
        }
    }
}
