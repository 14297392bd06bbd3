package unnamed;

/** The companion of ChatContentType; the enum's serializer is made by ServiceProviderFactory. */
public final class ChatContentTypeCompanion {
}
