package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.users.NVActivity.
 * NVActivitySerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class NVActivity {
    public final String title;
    public final String imageUrl;
    public final String targetUrl;
    public final String description;
    public final String category;
    public final long startTime;
    public final long endTime;
    public final int priority;

    /**
     * The form NVActivitySerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public NVActivity(int seen, String title, String imageUrl, String targetUrl, String description, String category, long startTime, long endTime, int priority) {
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, NVActivitySerializer.INSTANCE.getDescriptor());
        }
        this.title = (seen & 1) != 0 ? title : null;
        this.imageUrl = (seen & 2) != 0 ? imageUrl : null;
        this.targetUrl = (seen & 4) != 0 ? targetUrl : null;
        this.description = (seen & 8) != 0 ? description : null;
        this.category = (seen & 16) != 0 ? category : null;
        this.startTime = (seen & 32) != 0 ? startTime : 0L;
        this.endTime = (seen & 64) != 0 ? endTime : 0L;
        this.priority = (seen & 128) != 0 ? priority : 0;
    }
}
