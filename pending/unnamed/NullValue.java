/*
 * Represents null in the Expression model: it reads as false and as 0.0, reports its type as
 * "null" and rejects every function call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements Expression {
   @Override
   public final Boolean asBoolean() {
      return Boolean.FALSE;
   }

   @Override
   public final Double asDouble() {
      return 0.0;
   }

   @Override
   public final Expression asUndefined() {
      return Expression.UNDEFINED;
   }

   @Override
   public final Expression callFunction(String name, SessionState session, ArrayList arguments) {
      // Every call fails, and the function name goes into the message.
      throw new IllegalStateException("null has no function ".concat(name));
   }

   @Override
   public final Iterator iterator() {
      return null;
   }

   @Override
   public final String typeName() {
      return "null";
   }

   /**
    * All NullValue instances are equal to each other, so hashCode returns one fixed value to stay
    * consistent with equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof NullValue;
      }
   }

   @Override
   public final int hashCode() {
      return 1;
   }
}
