package unnamed;

/** Receives the result of an activity or intent sender started for a result. */
public interface IntentResultCallback {
    void deliverResult(Object result);
}
