/*
 * Builds an array once, at class load, indexed by Lifecycle.Event ordinal. It gives ON_CREATE
 * through ON_ANY the case numbers 1 to 7.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table from lifecycle events to case indices.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$bd6;

    static {
        // The array is sized to the runtime enum, so any event not stored below keeps 0. Each
        // store catches NoSuchFieldError, so a constant absent at runtime leaves its slot 0
        // instead of failing class loading.
        int[] table = new int[Lifecycle.Event.values().length];
        try {
            table[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$bd6 = table;
    }
}
