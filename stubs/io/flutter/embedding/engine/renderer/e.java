package io.flutter.embedding.engine.renderer;

/** Stand-in for the Flutter engine's renderer (its texture registry); this engine draws nothing. */
public class e {
}
