/*
 * Picks the logging platform once, at class load, and exposes it as PLATFORM. It first takes
 * ServiceHolder.INSTANCE. If that class is missing or the value is null, it tries each of the
 * first three candidate class names through a no-argument constructor and keeps the first that
 * succeeds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformLoader {
   public static final LoggingPlatform PLATFORM;

   static {
      LoggingPlatform platform = null;
      try {
         platform = ServiceHolder.INSTANCE;
      } catch (NoClassDefFoundError e) {
      }

      if (platform == null) {
         // Fall back to instantiating the candidate platforms by class name.
         StringBuilder sb = new StringBuilder();
         int i = 0;
         while (true) {
            if (i >= 3) {
               // Reached only after all three candidates failed. The message lists each class name
               // with its failure, one per line, and the exception fails class initialization.
               throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
            }
            String className = LoggingPlatform.candidates[i];
            try {
               platform = (LoggingPlatform) Class.forName(className).getConstructor((Class[]) null).newInstance((Object[]) null);
               break;
            } catch (Throwable e) {
               Throwable cause = e;
               sb.append('\n');
               sb.append(className);
               sb.append(": ");
               if (cause instanceof InvocationTargetException) {
                  // Reflection wraps constructor exceptions, so the underlying cause is reported
                  // instead of the wrapper.
                  cause = cause.getCause();
               }
               sb.append(cause);
               i++;
            }
         }
      }

      PLATFORM = platform;
   }

}
