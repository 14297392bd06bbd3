package unnamed;

/**
 * A surface showing Flutter's rendering (its state is a RenderSurfaceState): m attaches it to a renderer, r
 * detaches it from the renderer it is attached to, h resumes listening on the attached renderer.
 */
public interface RenderSurface {
    void h();

    void m(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);

    void r();
}
