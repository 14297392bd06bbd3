package unnamed;

/**
 * Told about the renderer's surface: onSurfaceAvailable when a surface is there to draw on,
 * onSurfaceCleanup when it goes away (RendererCleanupTask then runs its task).
 */
public interface RendererCallback {
    void onSurfaceAvailable();

    void onSurfaceCleanup();
}
