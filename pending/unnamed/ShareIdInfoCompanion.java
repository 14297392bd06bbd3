package unnamed;

/**
 * This returns ShareIdInfoSerializer.INSTANCE instead of building a serializer per call.
 */
public final class ShareIdInfoCompanion {
  public final ValueSerializer serializer() {
    return ShareIdInfoSerializer.INSTANCE;
  }
}
