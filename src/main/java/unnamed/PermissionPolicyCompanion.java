package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of PermissionPolicy: gives its serializer. */
public final class PermissionPolicyCompanion {

    public final KSerializer serializer() {
        return PermissionPolicySerializer.INSTANCE;
    }
}
