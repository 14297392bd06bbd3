package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Argument checks of the collection builders, and the readable name of a camera use-case target mask. */
public final class ngb {
    private ngb() {
    }

    /** Refuses a null key or value of a map entry. */
    public static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Refuses a negative value; name says which argument it was. */
    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The targets of a mask (preview 1, video capture 2, image capture 4) as "IMAGE_CAPTURE|PREVIEW|...". */
    public static String c(int targets) {
        List<String> names = new ArrayList<>();
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        return String.join("|", names);
    }
}
