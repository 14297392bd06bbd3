/*
 * Returns the single ShareIdInfoSerializer instance for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareIdInfoCompanion {
  public final KSerializer serializer() {
    return ShareIdInfoSerializer.INSTANCE;
  }
}
