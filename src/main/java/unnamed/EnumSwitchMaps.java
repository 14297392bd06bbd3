/*
 * Precomputes lookup tables that map enum ordinals to small case numbers starting at 1, so
 * switches over these enums can branch on an int. Each table is sized by its enum's values(), and
 * constants that are not listed stay 0. Each store catches NoSuchFieldError, so a constant missing
 * at run time leaves its slot at 0 instead of breaking class initialization.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PlayerState;
    public static final int[] $SwitchMap$unnamed$ConnectionState;
    public static final int[] $SwitchMap$unnamed$CameraPlatform;

    static {
        int[] playerStateMap = new int[PlayerState.values().length];
        try {
            playerStateMap[PlayerState.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Streaming.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Buffering.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Disconnected.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            playerStateMap[PlayerState.Paused.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlayerState = playerStateMap;
        // This table is indexed by PlayerState ordinals. Only Streaming, Error and Disconnected
        // get case numbers 1 to 3; every other state reads 0.
        int[] connectionStateMap = new int[PlayerState.values().length];
        try {
            connectionStateMap[PlayerState.Streaming.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[PlayerState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            connectionStateMap[PlayerState.Disconnected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ConnectionState = connectionStateMap;
        // Three DeviceGeneration constants map to 1, 2 and 3 by ordinal; any other generation
        // reads 0.
        int[] cameraPlatformMap = new int[DeviceGeneration.values().length];
        try {
            cameraPlatformMap[DeviceGeneration.Netvue4thGen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraPlatformMap[DeviceGeneration.Netvue5thGen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cameraPlatformMap[DeviceGeneration.A4x.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CameraPlatform = cameraPlatformMap;
    }
}
