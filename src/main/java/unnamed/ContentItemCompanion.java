/*
 * Supplies the shared serializer object for content items.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentItemCompanion {
  public final KSerializer serializer() {
    return ContentItemSerializerHolder.INSTANCE;
  }
}
