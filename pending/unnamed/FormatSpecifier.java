/*
 * Describes one format placeholder as an argument index, a conversion and flags, and apply passes
 * an argument together with that conversion and those flags to a FormatVisitor. A static table
 * built at class load holds ten flagless specifiers per conversion, keyed in an EnumMap and
 * exposed read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FormatSpecifier extends FormatSpecifierBase {
   public final FormatConversion conversion;
   public static final Map specifiersByConversion;
   
   @Override
   public final void apply(FormatVisitor visitor, Object arg) {
      FormatFlags inputFlags = (FormatFlags) this.flags;
      visitor.visit(arg, this.conversion, inputFlags);
   }
   
   public FormatSpecifier(int index, FormatConversion conversion, FormatFlags flags) {
      super(flags, index);
      Intrinsics.checkNotNull(conversion, "format char");
      this.conversion = conversion;
      if (!flags.hasFlags()) {
         int charCode = conversion.getCharCode();
         int resultCharCode;
         if (flags.isUpperCase()) {
            // Clearing bit 0x20 turns a lowercase ASCII letter into uppercase, for example 'x'
            // (0x78) becomes 'X' (0x58).
            resultCharCode = charCode & 0xffdf;
         } else {
            resultCharCode = charCode;
         }
         
         StringBuilder sb = new StringBuilder("%");
         flags.appendTo(sb);
         sb.append((char) resultCharCode);
      } else {
         // When the flags report hasFlags, the conversion is asked to validate instead of a
         // pattern being assembled.
         conversion.validate();
      }
   }
   
   // Ten cached specifiers per conversion, indexed by argument position.
   static {
      EnumMap map = new EnumMap(FormatConversion.class);
      for (FormatConversion conv : FormatConversion.values()) {
         FormatSpecifier[] specifiersArray = new FormatSpecifier[10];
         for (int i = 0; i < 10; ++i) {
            // Indexes 0 to 9 each get their own instance, so a lookup is the conversion's array at
            // the argument index.
            specifiersArray[i] = new FormatSpecifier(i, conv, FormatFlags.NO_FLAGS);
         }
         map.put(conv, specifiersArray);
      }
      
      // Wrapping in an unmodifiable map means callers cannot add, remove or replace the
      // per-conversion arrays.
      specifiersByConversion = Collections.unmodifiableMap(map);
   }
}
