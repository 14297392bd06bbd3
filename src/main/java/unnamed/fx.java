package unnamed;

/**
 * The callback of an activity-result request (the role of AndroidX's ActivityResultCallback): p is
 * called once with the request's result.
 */
public interface fx {
    void p(Object result);
}
