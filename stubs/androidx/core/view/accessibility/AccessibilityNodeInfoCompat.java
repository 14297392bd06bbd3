// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (AndroidX core, an AAR Maven
// can't use): only the member the app calls, the symbolic name of an accessibility action id.
package androidx.core.view.accessibility;

import java.util.HashMap;
import java.util.Map;

public final class AccessibilityNodeInfoCompat {
    private static final Map<Integer, String> ACTION_NAMES = new HashMap<>();

    static {
        String[] bitActions = {"ACTION_FOCUS", "ACTION_CLEAR_FOCUS", "ACTION_SELECT", "ACTION_CLEAR_SELECTION",
                "ACTION_CLICK", "ACTION_LONG_CLICK", "ACTION_ACCESSIBILITY_FOCUS", "ACTION_CLEAR_ACCESSIBILITY_FOCUS",
                "ACTION_NEXT_AT_MOVEMENT_GRANULARITY", "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY",
                "ACTION_NEXT_HTML_ELEMENT", "ACTION_PREVIOUS_HTML_ELEMENT", "ACTION_SCROLL_FORWARD",
                "ACTION_SCROLL_BACKWARD", "ACTION_COPY", "ACTION_PASTE", "ACTION_CUT", "ACTION_SET_SELECTION",
                "ACTION_EXPAND", "ACTION_COLLAPSE", "ACTION_DISMISS", "ACTION_SET_TEXT"};
        // The first actions are single bits: ACTION_FOCUS is 1, ACTION_SET_TEXT is 1 << 21.
        for (int i = 0; i < bitActions.length; i++) {
            ACTION_NAMES.put(1 << i, bitActions[i]);
        }
        ACTION_NAMES.put(android.R.id.accessibilityActionShowOnScreen, "ACTION_SHOW_ON_SCREEN");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollToPosition, "ACTION_SCROLL_TO_POSITION");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollUp, "ACTION_SCROLL_UP");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollLeft, "ACTION_SCROLL_LEFT");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollDown, "ACTION_SCROLL_DOWN");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollRight, "ACTION_SCROLL_RIGHT");
        ACTION_NAMES.put(android.R.id.accessibilityActionPageUp, "ACTION_PAGE_UP");
        ACTION_NAMES.put(android.R.id.accessibilityActionPageDown, "ACTION_PAGE_DOWN");
        ACTION_NAMES.put(android.R.id.accessibilityActionPageLeft, "ACTION_PAGE_LEFT");
        ACTION_NAMES.put(android.R.id.accessibilityActionPageRight, "ACTION_PAGE_RIGHT");
        ACTION_NAMES.put(android.R.id.accessibilityActionContextClick, "ACTION_CONTEXT_CLICK");
        ACTION_NAMES.put(android.R.id.accessibilityActionSetProgress, "ACTION_SET_PROGRESS");
        ACTION_NAMES.put(android.R.id.accessibilityActionMoveWindow, "ACTION_MOVE_WINDOW");
        ACTION_NAMES.put(android.R.id.accessibilityActionShowTooltip, "ACTION_SHOW_TOOLTIP");
        ACTION_NAMES.put(android.R.id.accessibilityActionHideTooltip, "ACTION_HIDE_TOOLTIP");
        ACTION_NAMES.put(android.R.id.accessibilityActionPressAndHold, "ACTION_PRESS_AND_HOLD");
        ACTION_NAMES.put(android.R.id.accessibilityActionImeEnter, "ACTION_IME_ENTER");
        ACTION_NAMES.put(android.R.id.accessibilityActionDragStart, "ACTION_DRAG_START");
        ACTION_NAMES.put(android.R.id.accessibilityActionDragDrop, "ACTION_DRAG_DROP");
        ACTION_NAMES.put(android.R.id.accessibilityActionDragCancel, "ACTION_DRAG_CANCEL");
        ACTION_NAMES.put(android.R.id.accessibilityActionShowTextSuggestions, "ACTION_SHOW_TEXT_SUGGESTIONS");
        ACTION_NAMES.put(android.R.id.accessibilityActionScrollInDirection, "ACTION_SCROLL_IN_DIRECTION");
    }

    private AccessibilityNodeInfoCompat() {
    }

    /** The ACTION_ name of a standard action id; ACTION_UNKNOWN for any other id. */
    public static String getActionSymbolicName(int action) {
        String name = ACTION_NAMES.get(action);
        return name != null ? name : "ACTION_UNKNOWN";
    }
}
