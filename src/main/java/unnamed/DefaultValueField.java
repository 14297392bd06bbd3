/*
 * Describes a named field with a default value, a value type and an encoder, and renders it as
 * readable text.
 */
package unnamed;

public abstract class DefaultValueField {
   public abstract Object getDefaultValue();

   public abstract TextSource getEncoder();

   public abstract String getName();

   public abstract TextExtra getValueType();

   /**
    * Example: a field named x with default 5 prints as "The field x (default value is 5)".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("The field ");
      builder.append(this.getName());
      builder.append(" (default value is ");
      builder.append(this.getDefaultValue());
      builder.append(')');
      return builder.toString();
   }
}
