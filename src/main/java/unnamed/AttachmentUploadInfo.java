/*
 * Holds the name, byte size, client token and content type of an attachment to upload, and checks
 * every field while it is being built. The mask constructor is used by deserialization. It fails
 * when a required field is absent and generates a random UUID token when the token is absent. The
 * direct constructor always generates the token. Both constructors then apply the same checks: the
 * token has 1 to 500 characters, the name has 1 to 256 characters, the size is above zero and the
 * content type is not empty. equals and hashCode cover all four fields.
 */
package unnamed;

import java.util.UUID;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AttachmentUploadInfo {
   public final String attachmentName;
   public final long attachmentSizeInBytes;
   public final String clientToken;
   public final String contentType;
   public static final AttachmentUploadInfoCompanion Companion = new AttachmentUploadInfoCompanion();

   /**
    * seen0 marks which fields arrived. Mask 11 (bits 1, 2 and 8) covers the required fields, and
    * bit 4 marks a client token. For example, seen0 = 11 passes and gets a generated token, while
    * seen0 = 7 lacks bit 8 and raises a missing-field exception.
    */
   public AttachmentUploadInfo(long attachmentSizeInBytes, String attachmentName, String clientToken, String contentType, int seen0) {
      if (11 != (seen0 & 11)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 11, AttachmentUploadInfoGeneratedSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.attachmentName = attachmentName;
      this.attachmentSizeInBytes = attachmentSizeInBytes;
      if ((seen0 & 4) == 0) {
         // A missing client token is replaced by a random one.
         UUID uuid = UUID.randomUUID();
         // getClass here acts only as a null check on the generated value.
         uuid.getClass();
         clientToken = uuid.toString();
         clientToken.getClass();
      }

      this.clientToken = clientToken;
      this.contentType = contentType;
      // The checks run after all fields are assigned, so a generated token is checked as well. A
      // UUID string has 36 characters, well under the limit of 500.
      if (this.clientToken.length() == 0) {
         ErrorLogHelper.illegalState("The clientToken cannot be empty");
         throw null;
      }

      if (this.clientToken.length() > 500) {
         ErrorLogHelper.illegalState("The maximum length of clientToken is 500.");
         throw null;
      }

      if (attachmentName.length() == 0) {
         ErrorLogHelper.illegalState("The attachmentName cannot be empty");
         throw null;
      }

      // A name of exactly 256 characters passes and one of 257 fails.
      if (attachmentName.length() > 256) {
         ErrorLogHelper.illegalState("The maximum length of attachmentName is 256.");
         throw null;
      }

      // Both zero and negative sizes are rejected.
      if (attachmentSizeInBytes <= 0L) {
         ErrorLogHelper.illegalState("attachmentSizeInBytes must be greater than 0.");
         throw null;
      }

      if (contentType.length() == 0) {
         ErrorLogHelper.illegalState("The contentType cannot be empty");
         throw null;
      }

   }

   /**
    * The token is always freshly random here. Because equals compares clientToken, two infos built
    * this way from the same name, size and type compare unequal.
    */
   public AttachmentUploadInfo(long attachmentSizeInBytes, String attachmentName, String contentType) {
      UUID uuid = UUID.randomUUID();
      uuid.getClass();
      String token = uuid.toString();
      token.getClass();
      this.attachmentName = attachmentName;
      this.attachmentSizeInBytes = attachmentSizeInBytes;
      this.clientToken = token;
      this.contentType = contentType;
      if (this.clientToken.length() == 0) {
         ErrorLogHelper.illegalState("The clientToken cannot be empty");
         throw null;
      }

      if (this.clientToken.length() > 500) {
         ErrorLogHelper.illegalState("The maximum length of clientToken is 500.");
         throw null;
      }

      if (attachmentName.length() == 0) {
         ErrorLogHelper.illegalState("The attachmentName cannot be empty");
         throw null;
      }

      if (attachmentName.length() > 256) {
         ErrorLogHelper.illegalState("The maximum length of attachmentName is 256.");
         throw null;
      }

      if (attachmentSizeInBytes <= 0L) {
         ErrorLogHelper.illegalState("attachmentSizeInBytes must be greater than 0.");
         throw null;
      }

      if (contentType.length() == 0) {
         ErrorLogHelper.illegalState("The contentType cannot be empty");
         throw null;
      }
   }

   @Override
   public String toString() {
      // The generated client token is included in the text.
      StringBuilder builder = Strings.start("AttachmentUploadInfo(attachmentName=", this.attachmentName, ", attachmentSizeInBytes=", this.attachmentSizeInBytes);
      Strings.appendFields(builder, ", clientToken=", this.clientToken, ", contentType=", this.contentType);
      return builder.append(")").toString();
   }

   @Override
   public int hashCode() {
      // Combines name, size, token and content type with the multiplier 31. These are the same
      // four fields equals compares, so equal infos produce equal hashes.
      int result = Strings.mixHash(HashSteps.mixLong(this.attachmentName.hashCode() * 31, 31, this.attachmentSizeInBytes), 31, this.clientToken);
      return this.contentType.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachmentUploadInfo)) {
         return false;
      } else {
         AttachmentUploadInfo that = (AttachmentUploadInfo)other;
         // The fields are compared in declaration order, and the first difference returns false.
         if (!Intrinsics.areEqual(this.attachmentName, that.attachmentName)) {
            return false;
         } else if (this.attachmentSizeInBytes != that.attachmentSizeInBytes) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientToken, that.clientToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.contentType, that.contentType);
         }
      }
   }
}
