package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
public abstract class MethodTypeSwitchMap2 {
    /**
     * Maps each MethodToInvoke ordinal to a fixed case number from 1 to 7. Any unmapped slot stays
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$MethodToInvoke;

    static {
        int[] iArr = new int[MethodToInvoke.values().length];
        $SwitchMap$unnamed$MethodToInvoke = iArr;
        // Swallowing NoSuchFieldError lets a constant that is absent at runtime leave its slot at
        // 0 instead of failing class initialisation.
        try {
            iArr[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
