package unnamed;

public final class MotionAILabelCompanion {
    public final KSerializer serializer() {
        return MotionAILabelStatusSerializer.INSTANCE;
    }
}
