/*
 * Lookup table from protobuf-lite MethodToInvoke ordinals to case numbers 1 to 7, so a switch over
 * this table picks a case that does not depend on the enum's ordinal order. Each entry is set in
 * its own try, so a constant missing from the runtime library raises a NoSuchFieldError that is
 * caught and leaves that slot 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoSwitchMap {
    /**
     * Sized to all constants present at runtime; a slot that is never set stays 0.
     */
    public static final int[] $SwitchMap$unnamed$nv4 = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
