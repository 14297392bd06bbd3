package unnamed;

/** The companion of ChatContentType; the enum's serializer is made by ChatSerializerFactory. */
public final class ChatContentTypeCompanion {
}
