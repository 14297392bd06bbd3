/*
 * Builds, once at class load, a lookup from each protobuf wire field type's ordinal to a fixed
 * case number from 1 to 17, so a switch on field type can use stable numbers. Seventeen types are
 * listed, and any other constant, such as GROUP, keeps the default 0, which matches no numbered
 * case.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;

// Switch indices for the field type enum
public abstract class FieldTypeSwitchMap {
   /**
    * Sized by the enum's runtime length and indexed by ordinal, so a reordered enum still maps
    * BOOL to 1 and STRING to 17.
    */
   public static final int[] $SwitchMap$unnamed$o0a = new int[FieldType.values().length];

   static {
      // Each store sits in its own try, so a constant absent at runtime leaves only its own slot
      // at 0 and the other stores still run.
      try {
         $SwitchMap$unnamed$o0a[FieldType.BOOL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.BYTES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.DOUBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.FIXED32.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.SFIXED32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.SFIXED64.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.FLOAT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.ENUM.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.INT32.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.UINT32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.INT64.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.UINT64.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.MESSAGE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.SINT32.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.SINT64.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[FieldType.STRING.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
   }
}
