/*
 * Two tables from enum ordinal to switch case number; the first maps protobuf WireFormat.JavaType
 * BYTE_STRING, MESSAGE and STRING to 1, 2 and 3, and any other constant stays 0.
 */
package unnamed;

import com.google.protobuf.WireFormat.JavaType;

public abstract class ProtoFieldSwitchMaps {
    /**
     * Sized by its field initializer, which runs before the static block because it comes first in
     * the class, so the block can fill it.
     */
    public static final int[] $SwitchMap$unnamed$ly5 = new int[JavaType.values().length];
    public static final int[] $SwitchMap$unnamed$ProtoFieldCollection$a;

    static {
        // Catching NoSuchFieldError lets the class load when a constant is missing at run time,
        // leaving that slot 0.
        try {
            $SwitchMap$unnamed$ly5[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$ly5[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$ly5[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Same scheme for ProtoFieldCollection.a: MAP→1, VECTOR→2, SCALAR→3.
        $SwitchMap$unnamed$ProtoFieldCollection$a = new int[ProtoFieldCollection.a.values().length];
        try {
            $SwitchMap$unnamed$ProtoFieldCollection$a[ProtoFieldCollection.a.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$ProtoFieldCollection$a[ProtoFieldCollection.a.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$ProtoFieldCollection$a[ProtoFieldCollection.a.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
