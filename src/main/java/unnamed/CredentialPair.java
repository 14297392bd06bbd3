/*
 * Holds two strings as a kotlinx serializable value, with value equality and a JSON text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CredentialPair {
    public static final NamedHandler Companion = new NamedHandler();
    public final String first;
    public final String second;

    /**
     * Deserialization constructor: bits 0 and 1 of seen1 mark first and second as present; if
     * either is missing it throws a missing-field exception, so a built object always has both
     * set.
     */
    public CredentialPair(int seen1, String first, String second) {
        if ((seen1 & 3) == 3) {
            this.first = first;
            this.second = second;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, NewBabyCameraBindingSerializer.INSTANCE.getDescriptor());
            // Never reached; it lets the compiler treat this branch as ending.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CredentialPair))
            return false;
        CredentialPair that = (CredentialPair) other;
        if (!Intrinsics.areEqual(this.first, that.first))
            return false;
        return Intrinsics.areEqual(this.second, that.second);
    }

    @Override
    public final int hashCode() {
        int result = this.first.hashCode();
        result = result * 31 + this.second.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // toString returns the companion serializer's encoding with the default Json settings.
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }
}
