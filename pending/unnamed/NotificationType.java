package unnamed;

public enum NotificationType {
   /**
    * Each value is the string form, separate from the constant name. Renaming a constant leaves it
    * unchanged.
    */
   PostLiked("like"),
   PostCommented("comment"),
   CommentLiked("commentLike"),
   CommentReplied("commentReply"),
   Follow("follow");

   /**
    * Built once from values() in declaration order.
    */
   private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.enumEntries(values());
   public static final NotificationTypeFactory Companion = new NotificationTypeFactory();
   private final String value;

   private NotificationType(String value) {
      this.value = value;
   }

   public static EnumEntries2 getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
