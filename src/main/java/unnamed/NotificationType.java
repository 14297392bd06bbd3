/*
 * Five notification kinds, each paired with a fixed string from getValue. getEntries exposes them
 * as Kotlin EnumEntries, and Companion holds a NotificationTypeFactory.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NotificationType {
   PostLiked("like"),
   PostCommented("comment"),
   CommentLiked("commentLike"),
   CommentReplied("commentReply"),
   Follow("follow");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final NotificationTypeFactory Companion = new NotificationTypeFactory();
   private final String value;

   private NotificationType(String value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
