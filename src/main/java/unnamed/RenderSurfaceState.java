package unnamed;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/**
 * The state of a surface that shows Flutter's rendering: its view g, the renderer w it is attached to (null
 * while detached), and the listener y that it adds to that renderer to learn when Flutter's UI is shown.
 */
public class RenderSurfaceState {
    public final View g;
    public io.flutter.embedding.engine.renderer.FlutterRenderer w;
    public final FlutterUiDisplayListener y;

    public RenderSurfaceState(View view, FlutterUiDisplayListener listener) {
        this.g = view;
        this.y = listener;
    }
}
