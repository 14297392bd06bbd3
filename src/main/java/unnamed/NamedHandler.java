package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * CredentialPair's companion: gives the serializer that writes a pair as a new baby-camera binding
 * (babyId and serialNumber).
 */
public final class NamedHandler {

    public final KSerializer serializer() {
        return NewBabyCameraBindingSerializer.INSTANCE;
    }
}
