package unnamed;

public final class NotificationSerializerCompanion {
    public final KSerializer serializer() {
        return NotificationSerializer.INSTANCE;
    }
}
