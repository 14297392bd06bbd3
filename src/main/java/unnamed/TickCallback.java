/*
 * Listener that is handed a long value through onTick on each tick.
 */
package unnamed;

public interface TickCallback extends Listener {
   void onTick(long value);
}
