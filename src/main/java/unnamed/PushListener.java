package unnamed;

/** Receives each push message the app gets. */
public interface PushListener {
    void onMessage(PushMessage message);
}
