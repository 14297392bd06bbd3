/*
 * Names Tink AEAD key templates. getKeyTemplate looks up the stored name with KeyTemplates.get,
 * which throws GeneralSecurityException when no template of that name is registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

public enum AeadKeyTemplate {
   AES256_GCM("AES256_GCM");

   private final String mAeadKeyTemplateName;

   private AeadKeyTemplate(String mAeadKeyTemplateName) {
      this.mAeadKeyTemplateName = mAeadKeyTemplateName;
   }

   public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
      return KeyTemplates.get(this.mAeadKeyTemplateName);
   }
}
