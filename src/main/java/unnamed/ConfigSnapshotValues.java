package unnamed;

/**
 * The values a ConfigSnapshot2 is taken from, each held as set (null until set): the texts and
 * links, the media type, the three flags and the two numbers.
 */
public class ConfigSnapshotValues {
    public Object title;
    public Object subtitle;
    public Object url;
    public Object iconUrl;
    public Object mediaType;
    public Object label;
    public Object enabled;
    public Object visible;
    public Object pinned;
    public Object priority;
    public Object maxCount;
}
