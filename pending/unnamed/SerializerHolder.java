package unnamed;

/* Serializer holder for model classes */
public final class SerializerHolder {
    public final n56 serializer() {
        return HttpClientDownloaderReportSerializer.INSTANCE;
    }
}
