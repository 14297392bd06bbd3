/*
 * Sets defaultIndex to 0 and fetches this class's logger when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogTagHolder {
   public static final int defaultIndex;

   static {
      defaultIndex = 0;
      Logger.getLogger(LogTagHolder.class.getName());
   }
}
