package unnamed;

public final class AlarmSerializers {
    /**
     * Always returns the shared AlarmSerializer instance.
     */
    public final n56 serializer() {
        return AlarmSerializer.INSTANCE;
    }
}
