/*
 * Serializable record with a required key and version and with optional, mutable title,
 * description and thumbnail. Deserialization uses the mask constructor, which needs bits 8 and 16
 * (key and version) and sets to null every optional field whose bit is clear. The two-argument
 * constructor builds a record in code and leaves the optional fields null until the setters fill
 * them.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceRecord extends ConfigBase {
   public static final DeviceRecordCompanion Companion = new DeviceRecordCompanion();
   public String title;
   public String description;
   public A4xRequestAppInfo thumbnail;
   public final String key;
   public final int version;

   public final A4xRequestAppInfo getThumbnail() {
      return this.thumbnail;
   }

   public final void setThumbnail(A4xRequestAppInfo thumbnail) {
      this.thumbnail = thumbnail;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public DeviceRecord(int seen0, String title, String description, A4xRequestAppInfo thumbnail, String key, int version) {
      super();
      // 24 is 8 | 16; for example, seen0 = 25 passes and keeps title, while seen0 = 9 lacks
      // version and goes to throwMissingFields.
      if (24 != (seen0 & 24)) {
         DescriptorUtils.throwMissingFields(seen0, 24, DeviceRecordSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen0 & 1) == 0) {
            this.title = null;
         } else {
            this.title = title;
         }

         if ((seen0 & 2) == 0) {
            this.description = null;
         } else {
            this.description = description;
         }

         if ((seen0 & 4) == 0) {
            this.thumbnail = null;
         } else {
            this.thumbnail = thumbnail;
         }

         // key and version are assigned without checking any bit, since the check above already
         // requires both.
         this.key = key;
         this.version = version;
      }
   }

   public DeviceRecord(String key, int version) {
      super();
      this.key = key;
      this.version = version;
   }
}
