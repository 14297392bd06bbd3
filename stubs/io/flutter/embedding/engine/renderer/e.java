// Stand-in for io.flutter.embedding.engine.renderer.FlutterRenderer under its shrunk name e (the Flutter
// embedding, an AAR Maven can't use).
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Flutter engine's renderer (its texture registry) under its shrunk name; this engine draws
 * nothing. a and g add and remove the listeners of Flutter's UI being shown; this engine never shows it, so
 * they are never told that it is.
 */
public class e extends FlutterRenderer {
    private final Set<FlutterUiDisplayListener> displayListeners = new CopyOnWriteArraySet<>();

    /** Adds listener to those told when Flutter's UI is shown or no longer shown. */
    public void a(FlutterUiDisplayListener listener) {
        displayListeners.add(listener);
    }

    /** Removes listener. */
    public void g(FlutterUiDisplayListener listener) {
        displayListeners.remove(listener);
    }
}
