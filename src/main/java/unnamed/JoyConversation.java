/*
 * A serializable conversation record. id, name, createdAt and status are required, and inputs is
 * optional and defaults to null. The constructor takes the seen-fields mask and rejects input that
 * lacks any required field. Equality, hashing and toString cover all five fields.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class JoyConversation {

    public static final ActionSerializerProvider Companion;
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final long createdAt;
    public final String status;
    public final Map inputs;

    static {

        Companion = new ActionSerializerProvider();
        // One slot per property in declaration order. Only inputs, at index 4, has a lazily built
        // serializer. With PUBLICATION mode, concurrent first calls may each build a serializer,
        // but only one result is kept.
        childSerializers = new Lazy[]{
                null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializersFactory(14))};
    }

    public JoyConversation(int seen0, String id, String name, long createdAt, String status, Map inputs) {
        // Bits 0 to 3 mark the four required fields. For example, seen0 = 23 (binary 10111) gives
        // 23 & 15 = 7, so status is reported missing.
        if (15 != (seen0 & 15)) {
            ActionSerializer actionSerializer = ActionSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, actionSerializer.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.status = status;
        // Bit 4 marks inputs. For example, seen0 = 15 leaves inputs null even if a non-null map is
        // passed in.
        if ((seen0 & 16) == 0) {
            this.inputs = null;
        } else {
            this.inputs = inputs;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JoyConversation)) {
            return false;
        }
        JoyConversation other = (JoyConversation) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputs, other.inputs);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id would throw here. inputs is null-checked and
        // contributes 0 when it is absent.
        int n = StringFormat.combineHash(
                HashSupport.combineHash(StringFormat.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.createdAt),
                31, this.status);
        return n + (this.inputs == null ? 0 : this.inputs.hashCode());
    }

    @Override
    public final String toString() {
        return "JoyConversation(id=" + this.id
                  + ", name=" + this.name
                  + ", createdAt=" + this.createdAt
                  + ", status=" + this.status
                  + ", inputs=" + this.inputs + ")";
    }
}
