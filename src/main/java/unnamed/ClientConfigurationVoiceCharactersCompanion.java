package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ClientConfigurationVoiceCharacters: gives its serializer, ClientConfigurationVoiceCharactersSerializer. */
public final class ClientConfigurationVoiceCharactersCompanion {
    public final KSerializer serializer() {
        return ClientConfigurationVoiceCharactersSerializer.INSTANCE;
    }
}
