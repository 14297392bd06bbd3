package unnamed;

public final class ScheduleSerializers {
    /**
     * Always returns the shared ScheduleSerializer instance.
     */
    public final n56 serializer() {
        return ScheduleSerializer.INSTANCE;
    }
}
