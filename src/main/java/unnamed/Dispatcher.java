/*
 * An abstract task with a single run method, plus two shared marker instances that can be told
 * apart only by identity.
 */
package unnamed;

public abstract class Dispatcher {
   public static final DispatcherMarker primaryMarker = new DispatcherMarker();
   public static final DispatcherMarker secondaryMarker = new DispatcherMarker();

   public abstract void run();
}
