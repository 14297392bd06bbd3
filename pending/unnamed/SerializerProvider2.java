package unnamed;

public final class SerializerProvider2 {

    /**
     * Always returns the shared SocialAlertSerializer instance.
     */
    public final KSerializer serializer() {
        return SocialAlertSerializer.INSTANCE;
    }
}
