package unnamed;

import java.util.ArrayList;

/**
 * Reads the text of one supported video mode from the shadow's video section (MotionPropertyBinding's
 * VideoSupportedModes) into its items. CHOSEN: the code does not show the text's form; it is taken as a
 * comma-separated list, each item trimmed and empty ones dropped.
 */
public final class AttributeValueParser {
    private AttributeValueParser() {
    }

    public static ArrayList parse(String text) {
        ArrayList<String> items = new ArrayList<>();
        if (text == null) {
            return items;
        }
        for (String item : text.split(",")) {
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) {
                items.add(trimmed);
            }
        }
        return items;
    }
}
