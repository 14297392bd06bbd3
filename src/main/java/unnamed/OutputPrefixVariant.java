package unnamed;

/**
 * Output-prefix variant of XAesGcmParameters's key parameters: A adds no prefix (so a key needs no id), B
 * prefixes the output with the key id.
 */
public enum OutputPrefixVariant {
    A,
    B
}
