/*
 * Immutable key-value pair whose equality and hash are both derived from the two strings.
 */
package unnamed;

public final class CustomAttribute extends CustomAttributeBase {
   public final String key;
   public final String value;

   public CustomAttribute(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof CustomAttributeBase) {
            CustomAttribute attribute = (CustomAttribute)((CustomAttributeBase)other);
            String otherKey = attribute.key;
            // Two attributes are equal only when both the key and the value match by
            // String.equals.
            if(this.key.equals(otherKey) && this.value.equals(attribute.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Key and value hashes are mixed with the constant 1000003. Int overflow in the multiply
      // wraps silently, and equal pairs still give equal hashes.
      return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CustomAttribute{key=");
      builder.append(this.key);
      builder.append(", value=");
      return Strings.appendAndBuild(builder, this.value, "}");
   }
}
