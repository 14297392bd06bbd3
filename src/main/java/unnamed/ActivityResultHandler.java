package unnamed;

/**
 * The callback of an activity-result request (the role of AndroidX's ActivityResultCallback): p is
 * called once with the request's result.
 */
public interface ActivityResultHandler {
    void p(Object result);
}
