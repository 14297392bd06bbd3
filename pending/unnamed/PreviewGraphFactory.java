/*
 * Builds a preview graph by loading a factory class by name through reflection, constructing it
 * with the stored VideoFrameProcessor.Factory and calling createPreviewGraph on that instance. Any
 * Exception on this path reaches the caller as a FrameProcessingException. An exception that
 * already has that type is passed on as is, and any other is wrapped. The result is rethrown
 * without a checked-exception declaration.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessor;

public final class PreviewGraphFactory {
    public final VideoFrameProcessor.Factory factory;

    public PreviewGraphFactory(VideoFrameProcessor.Factory factory) {
        this.factory = factory;
    }

    public final void createPreviewGraph() {
        try {
            try {
                ((PreviewGraphFactory) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(VideoFrameProcessor.Factory.class).newInstance(factory)).createPreviewGraph();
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
            // Every Throwable leaves through rethrow, which throws it under a generic type so that
            // checked exceptions pass through a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
