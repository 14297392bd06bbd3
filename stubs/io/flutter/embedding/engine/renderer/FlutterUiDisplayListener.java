// Stand-in for io.flutter.embedding.engine.renderer.FlutterUiDisplayListener (the Flutter embedding, an AAR
// Maven can't use): told when the renderer starts and stops showing Flutter's UI.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
