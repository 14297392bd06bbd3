/*
 * An immutable notification record decoded by kotlinx.serialization, holding ids, user details,
 * event type, creation time, and optional content and extra data. Its constructor takes a bit mask
 * of the fields that were present, rejects input that lacks a required one, and sets each absent
 * optional field to null or 0. equals, hashCode and toString cover all twelve fields in
 * declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationData {
    public static final NotificationDataCompanion Companion = new NotificationDataCompanion();
    public final String notificationId;
    public final String username;
    public final String usernameUid;
    public final String nickName;
    public final String avatarUrl;
    public final int relationType;
    public final String userEnabled;
    public final String eventType;
    public final long createTime;
    public final String content;
    public final String contentId;
    public final NotificationExtra extra;

    /**
     * Bit n of seen belongs to the nth parameter after seen, so notificationId is bit 0 and extra
     * is bit 11.
     */
    public NotificationData(int seen, String notificationId, String username, String usernameUid, String nickName, String avatarUrl, int relationType, String userEnabled, String eventType, long createTime, String content, String contentId, NotificationExtra extra) {
        // Bits 0, 1, 2, 7 and 8 mark the fields that must be present.
        if (391 != (seen & 0x187)) {
            // Example: seen = 0x183 lacks bit 2 (usernameUid), so 0x183 & 0x187 = 0x183, which is
            // not 391, and the missing-field exception is raised with the descriptor naming the
            // fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 391, NotificationDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.notificationId = notificationId;
        this.username = username;
        this.usernameUid = usernameUid;
        // An optional field takes its passed value only when its bit is set. For example, seen =
        // 0x18F keeps nickName (bit 3) but still nulls avatarUrl, userEnabled, content, contentId
        // and extra, and sets relationType to 0.
        if ((seen & 8) == 0) {
            this.nickName = null;
        } else {
            this.nickName = nickName;
        }
        if ((seen & 0x10) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 0x20) == 0) {
            this.relationType = 0;
        } else {
            this.relationType = relationType;
        }
        if ((seen & 0x40) == 0) {
            this.userEnabled = null;
        } else {
            this.userEnabled = userEnabled;
        }
        // eventType and createTime, bits 7 and 8, are required, so they are assigned without a
        // check.
        this.eventType = eventType;
        this.createTime = createTime;
        if ((seen & 0x200) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 0x400) == 0) {
            this.contentId = null;
        } else {
            this.contentId = contentId;
        }
        // extra is the last field, so when it is absent the constructor returns early once it is
        // set to null.
        if ((seen & 0x800) == 0) {
            this.extra = null;
            return;
        }
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference-equal objects match at once; otherwise only another NotificationData can
        // match, and the first differing field ends the comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the optional fields.
        if (!Intrinsics.areEqual(this.notificationId, notificationData.notificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, notificationData.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usernameUid, notificationData.usernameUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, notificationData.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, notificationData.avatarUrl)) {
            return false;
        }
        if (this.relationType != notificationData.relationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEnabled, notificationData.userEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, notificationData.eventType)) {
            return false;
        }
        if (this.createTime != notificationData.createTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, notificationData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, notificationData.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, notificationData.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // notificationId is hashed without a null check. From nickName on, each nullable field
        // adds 0 when null, and then the running total is multiplied by 31.
        int hc = StringFormat.combineHash(StringFormat.combineHash(notificationId.hashCode() * 31, 31, username), 31, usernameUid);
        int hc2 = (hc + (nickName == null ? 0 : nickName.hashCode())) * 31;
        int hc3 = (hc2 + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        int hc4 = HashCombiner.combineInt(relationType, hc3, 31);
        int e5 = HashCombiner.combineLong(StringFormat.combineHash((hc4 + (userEnabled == null ? 0 : userEnabled.hashCode())) * 31, 31, eventType), 31, createTime);
        String str = content;
        int hc8 = (e5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = contentId;
        int hc9 = (hc8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        NotificationExtra notificationExtra = extra;
        // The last field is added without a final multiply by 31.
        return hc9 + (notificationExtra != null ? notificationExtra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // notificationId is labelled id in the output.
        sb.append("NotificationData(id=");
        sb.append(notificationId);
        sb.append(", username=");
        sb.append(username);
        sb.append(", usernameUid=");
        StringFormat.appendFields(sb, usernameUid, ", nickName=", nickName, ", avatarUrl=");
        sb.append(avatarUrl);
        sb.append(", relationType=");
        sb.append(relationType);
        sb.append(", userEnabled=");
        StringFormat.appendFields(sb, userEnabled, ", eventType=", eventType, ", createTime=");
        sb.append(createTime);
        sb.append(", content=");
        sb.append(content);
        sb.append(", contentId=");
        sb.append(contentId);
        sb.append(", extra=");
        sb.append(extra);
        sb.append(")");
        return sb.toString();
    }
}
