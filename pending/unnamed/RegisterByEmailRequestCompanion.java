package unnamed;

public final class RegisterByEmailRequestCompanion {

    /**
     * Returns the INSTANCE held by RegisterByEmailRequestSerializerRef, not a new object.
     */
    public final n56 serializer() {
        return RegisterByEmailRequestSerializerRef.INSTANCE;
    }
}
