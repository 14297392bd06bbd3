package unnamed;

/** Told when the session lifecycle starts (with the event that started it) and when it stops. */
public interface ConnectionLifecycle {
    void start(SecurityEvent networkContext);

    void stop();
}
