/*
 * Single-method listener taking a string name and a TimedValue.
 */
package unnamed;

public interface MessageCallback {
   void onMessage(String name, TimedValue value);
}
