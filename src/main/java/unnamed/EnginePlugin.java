package unnamed;

/** Stand-in for the Flutter engine's plugin: attached to and detached from the engine through its binding. */
public interface EnginePlugin {
    void onAttachedToEngine(EngineComponents binding);

    void onDetachedFromEngine(EngineComponents binding);
}
