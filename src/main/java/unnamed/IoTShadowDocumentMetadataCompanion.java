package unnamed;

/** Companion of IoTShadowDocumentMetadata: the static instance its class initialiser creates. */
public final class IoTShadowDocumentMetadataCompanion {
}
