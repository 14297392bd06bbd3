package unnamed;

public final class TicketSerializerHolder {
    /**
     * Always returns the shared DeviceLightSettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return DeviceLightSettingsSerializer.INSTANCE;
    }
}
