/*
 * Builds, once at class load, a table from each MethodToInvoke ordinal to a fixed case number from
 * 1 to 7. A switch over these constants can then rely on those numbers rather than on the
 * constants' declaration order.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Ordinal lookup table for switches over nv4.
public abstract class NvSwitchMapOne {
    /**
     * The array has one slot per MethodToInvoke constant, and any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$nv4 = new int[MethodToInvoke.values().length];

    static {
        // A constant that is missing at run time throws NoSuchFieldError. It is caught here, so
        // the remaining entries are still filled in.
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
