/*
 * Serializable pairing of a PlayerMessageType with a map from int keys to strings. Serializers for
 * the two fields sit in a lazily built array indexed like the fields. toString reuses the
 * companion serializer to render the object as JSON through Json.Default. The decoder constructor
 * checks a presence mask, while the direct one requires a non-null type.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PermissionPolicy {
	public static final PermissionPolicyCompanion Companion;
	public static final Lazy[] serializers;

	public final PlayerMessageType type;
	public final Map attributes;

	static {
		Companion = new PermissionPolicyCompanion();
		// PUBLICATION mode lets several threads compute a serializer at once but publishes only
		// the first result.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		serializers = new Lazy[]{
				LazyKt.lazy(mode, PlayerMessageType::serializer),
				LazyKt.lazy(mode, () -> BuiltinSerializersKt.MapSerializer(IntSerializer.INSTANCE, StringSerializer.INSTANCE))
		};
	}

	public PermissionPolicy(int flags, PlayerMessageType type, Map attributes) {
		// Both bits 1 and 2 must be set; flags 1 gives 1 & 3 = 1, so the missing-field exception
		// reports the absent attributes element.
		if(3 != (flags & 3)) {
			PluginExceptionsKt.throwMissingFieldException(flags, 3, PermissionPolicySerializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.type = type;
		this.attributes = attributes;
	}

	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		}

		if(!(object instanceof PermissionPolicy)) {
			return false;
		}

		PermissionPolicy policy = (PermissionPolicy)object;

		// Types are compared by reference and attributes by value, with null handled.
		if(policy.type != type) {
			return false;
		}else if(!Intrinsics.areEqual(attributes, policy.attributes)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int value = type.hashCode() * 31;
		return attributes.hashCode() + value;
	}

	@Override
	public final String toString() {
		Json json = Json.Default;
		json.getClass();

		KSerializer serializer = PermissionPolicy.Companion.serializer();
		return json.encodeToString(serializer, this);
	}

	public PermissionPolicy(PlayerMessageType type, Map attributes) {
		type.getClass();

		this.type = type;
		this.attributes = attributes;
	}
}
