package unnamed;

public final class DormancyTimerRequestCompanion {
    /**
     * Returns the shared serializer instance instead of creating one per call.
     */
    public final n56 serializer() {
        return DormancyTimerRequestSerializer.INSTANCE;
    }
}
