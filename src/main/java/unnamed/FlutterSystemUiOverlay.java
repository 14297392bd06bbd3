package unnamed;

import java.util.Objects;

/** A system UI overlay of the Flutter platform channel (SystemChrome.setEnabledSystemUIOverlays). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum FlutterSystemUiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private final String encodedName;

    FlutterSystemUiOverlay(String encodedName) {
        this.encodedName = encodedName;
    }

    public static FlutterSystemUiOverlay fromValue(String encodedName) throws NoSuchFieldException {
        for (FlutterSystemUiOverlay value : values()) {
            if (Objects.equals(value.encodedName, encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such FlutterSystemUiOverlay: " + encodedName);
    }
}
