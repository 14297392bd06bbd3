/*
 * Base type holding a File set at construction, with getFile left to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class LocalFileSource {
   public final File file;

   public LocalFileSource(File file) {
      this.file = file;
   }

   public abstract File getFile();
}
