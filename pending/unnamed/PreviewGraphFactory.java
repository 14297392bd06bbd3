package unnamed;

public final class PreviewGraphFactory {
    public final QueueFactory factory;

    public PreviewGraphFactory(QueueFactory factory) {
        this.factory = factory;
    }

    public final void createPreviewGraph() {
        try {
            try {
                ((PreviewGraphFactory) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(QueueFactory.class).newInstance(factory)).createPreviewGraph();
                return;
            } catch (Exception e) {
                FrameProcessingException wrapped;
                if (e instanceof FrameProcessingException) {
                    int code = FrameProcessingException.defaultCode;
                    wrapped = (FrameProcessingException) e;
                } else {
                    wrapped = new FrameProcessingException(e);
                }
                throw wrapped;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
