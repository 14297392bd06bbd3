/*
 * Exposes one accessor that returns a File, with no stated rule about nullness or existence.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
