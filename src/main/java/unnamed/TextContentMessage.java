/*
 * A serializable message with a required, final messageId and optional, mutable title, subtitle
 * and attachment. The mask constructor builds from decoded fields: bit 8 (messageId) must be set,
 * and any optional field whose bit is clear becomes null. The plain constructor takes only a
 * non-null messageId and starts the other fields as null.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextContentMessage extends ConfigBase {
    public static final TextContentMessageCompanion Companion = new TextContentMessageCompanion();
    public String title;
    public String subtitle;
    public A4xRequestAppInfo attachment;
    public final String messageId;

    public TextContentMessage(int seenMask, String title, String subtitle, A4xRequestAppInfo attachment, String messageId) {
        super();
        // Mask 7 lacks bit 8 and throws. Mask 9 keeps title and messageId and sets subtitle and
        // attachment to null.
        if (8 != (seenMask & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 8, TextContentMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 4) == 0) {
            this.attachment = null;
        } else {
            this.attachment = attachment;
        }
        this.messageId = messageId;
    }

    public final A4xRequestAppInfo getAttachment() {
        return this.attachment;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAttachment(A4xRequestAppInfo thumbnailRef) {
        this.attachment = thumbnailRef;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public TextContentMessage(String messageId) {
        super();
        // A null messageId throws NullPointerException here.
        messageId.getClass();
        this.title = null;
        this.subtitle = null;
        this.attachment = null;
        this.messageId = messageId;
    }
}
