/*
 * Runs once when the class loads: builds an IntConfig holder, creates the shared tempDirLogger
 * key, and passes the JVM temp directory to TempDirHelper.prepare.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class PlatformSetup {
   public static final JobKey tempDirLogger;

   static {
      IntConfig config = new IntConfig(6);
      new IntConfigHolder(config);
      tempDirLogger = new JobKey(7);
      String tmpDir = System.getProperty("java.io.tmpdir");
      // Throws NullPointerException if java.io.tmpdir is unset, which stops class setup.
      tmpDir.getClass();
      TempDirHelper.prepare(tmpDir);
      String osName = System.getProperty("os.name");
      if (osName != null) {
         StringsKt.startsWith(osName, "Windows", false);
      }

   }
}
