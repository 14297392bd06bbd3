/*
 * Callback that receives the new boolean value when it changes.
 */
package unnamed;

public interface BooleanCallback {
    void onChanged(boolean newValue);
}
