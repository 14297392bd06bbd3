/*
 * Contract for timeout policies: each one gives a timeout in milliseconds and builds a handler for
 * a scope. DEFAULT_TIMEOUT is 6000 ms.
 */
package unnamed;

public interface TimeoutPolicy {

   TimeoutSetting DEFAULT_TIMEOUT = new TimeoutSetting(6000L, 0);
   boolean alternateTimeoutCreated = createAlternateTimeout();

   static boolean createAlternateTimeout() {
      new TimeoutSetting(6000L, 1);
      return true;
   }

   TimeoutHandler createHandler(HandlerScope scope);

   long getTimeoutMillis();
}
