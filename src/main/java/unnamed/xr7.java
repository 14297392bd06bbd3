package unnamed;

import java.util.Objects;

/** A system UI overlay of the Flutter platform channel (SystemChrome.setEnabledSystemUIOverlays). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum xr7 {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private final String encodedName;

    xr7(String encodedName) {
        this.encodedName = encodedName;
    }

    public static xr7 fromValue(String encodedName) throws NoSuchFieldException {
        for (xr7 value : values()) {
            if (Objects.equals(value.encodedName, encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such xr7: " + encodedName);
    }
}
