package io.flutter.embedding.engine.renderer;

/** Stand-in for the Flutter engine's renderer (its texture registry) under its shrunk name; this engine draws nothing. */
public class e extends FlutterRenderer {
}
