package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ListWrapperData: gives the serializer kotlinx uses for it. */
public final class ListWrapperDataCompanion {
    public final KSerializer serializer() {
        return ListWrapperDataSerializer.INSTANCE;
    }
}
