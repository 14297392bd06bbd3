package unnamed;

// Switch indices for the field type enum
public abstract class FieldTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$o0a = new int[o0a.values().length];

   static {
      try {
         $SwitchMap$unnamed$o0a[o0a.BOOL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.BYTES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.DOUBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.FIXED32.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.SFIXED32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.SFIXED64.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.FLOAT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.ENUM.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.INT32.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.UINT32.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.INT64.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.UINT64.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.MESSAGE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.SINT32.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.SINT64.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$o0a[o0a.STRING.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
   }
}
