package unnamed;

public final class TagSerializerProvider {
    public final KSerializer serializer() {
        return HttpClientDownloaderArgsSerializer.INSTANCE;
    }
}
