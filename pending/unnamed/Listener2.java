/*
 * Callback that receives an EncodeState through its single onEvent method.
 */
package unnamed;

public interface Listener2 {
    void onEvent(EncodeState state);
}
