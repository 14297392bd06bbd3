/*
 * Holds one shared MapEntryMetadata for maps with string keys and message values.
 */
package unnamed;

public abstract class StringMessageFieldHolder {
    public static final MapEntryMetadata holder = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, MapValueMessage.getDefaultInstance());
}
