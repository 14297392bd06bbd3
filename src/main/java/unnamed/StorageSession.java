/*
 * A closeable session that exposes two stores and opens writer sessions from a string, a store and
 * options.
 */
package unnamed;

import java.io.Closeable;

public interface StorageSession extends Closeable {

  BindingScope getPrimaryStore();

  BindingScope getSecondaryStore();

  StorageSession openWriter(
      String string, BindingScope bindingScope, SessionOptions options);
}
