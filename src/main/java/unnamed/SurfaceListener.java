package unnamed;

/**
 * Told when a Flutter render surface is attached and detached (TaggedWrapper keeps the attached
 * surface in its SurfaceSlot).
 */
public interface SurfaceListener {
    void onSurfaceAttached(io.flutter.embedding.engine.renderer.FlutterRenderer surface);

    void onSurfaceDetached();
}
