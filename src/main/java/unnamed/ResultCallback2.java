/*
 * Receives a result, an error with code, message and details, or completion.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(Object result);

    void onError(String errorCode, String errorMessage, Object errorDetails);

    void onDone();
}
