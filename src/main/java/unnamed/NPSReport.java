package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.users.NPSReport.
 * NPSReportSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class NPSReport {
    public final String name;
    public final Boolean popup;
    public final Boolean close;
    public final Integer score;
    public final String disappoint;
    public final String improve;
    public final String likeAbout;
    public final String extra;

    /**
     * The form NPSReportSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public NPSReport(int seenMask, String name, Boolean popup, Boolean close, Integer score, String disappoint, String improve, String likeAbout, String extra) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, NPSReportSerializer.INSTANCE.getDescriptor());
        }
        this.name = (seenMask & 1) != 0 ? name : null;
        this.popup = (seenMask & 2) != 0 ? popup : null;
        this.close = (seenMask & 4) != 0 ? close : null;
        this.score = (seenMask & 8) != 0 ? score : null;
        this.disappoint = (seenMask & 16) != 0 ? disappoint : null;
        this.improve = (seenMask & 32) != 0 ? improve : null;
        this.likeAbout = (seenMask & 64) != 0 ? likeAbout : null;
        this.extra = (seenMask & 128) != 0 ? extra : null;
    }
}
