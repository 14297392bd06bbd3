/*
 * Holds a serializable link with label, description and url; each field may be null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class LinkInfo {
    public static final LinkInfoCompanion Companion = new LinkInfoCompanion();
    public final String description;
    public final String url;
    public final String label;

    public LinkInfo(String label, String description, String url) {
        this.label = label;
        this.description = description;
        this.url = url;
    }

    // seen is the bit mask of the fields present in the serialized form.
    public LinkInfo(String label, int seen, String description, String url) {
        // Each field keeps its argument only if its bit is set. For seen = 5 (bits 1 and 4), label
        // and url are kept and description becomes null.
        if ((seen & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }
}
