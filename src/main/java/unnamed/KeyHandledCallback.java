package unnamed;

/** Told once whether a key event was handled (TaskQueue's key-event responder answers through it). */
public interface KeyHandledCallback {
    void onHandled(boolean handled);
}
