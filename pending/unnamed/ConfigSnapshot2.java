/*
 * Immutable snapshot that copies eleven values out of a ConfigSnapshotValues holder once, at
 * construction, casting each to the type of its field.
 */
package unnamed;

public final class ConfigSnapshot2 {
   public final String title;
   public final String subtitle;
   public final String url;
   public final String iconUrl;
   public final ProfileRef mediaType;
   public final String label;
   public final Boolean enabled;
   public final Boolean visible;
   public final Boolean pinned;
   public final Integer priority;
   public final Integer maxCount;

   /**
    * Each cast throws ClassCastException if the value in state has another runtime type, while a
    * null passes through, so any field may be null.
    */
   public ConfigSnapshot2(ConfigSnapshotValues state) {
      this.title = (String)state.title;
      this.subtitle = (String)state.subtitle;
      this.url = (String)state.url;
      this.iconUrl = (String)state.iconUrl;
      this.mediaType = (ProfileRef)state.mediaType;
      this.label = (String)state.label;
      this.enabled = (Boolean)state.enabled;
      this.visible = (Boolean)state.visible;
      this.pinned = (Boolean)state.pinned;
      this.priority = (Integer)state.priority;
      this.maxCount = (Integer)state.maxCount;
   }
}
