/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer action id,
 * creating the platform object from the id when none is given. The static initializer builds an
 * instance for each standard action id and keeps four of them in fields, for scrolling forward,
 * backward, up and down. Equality and hashing depend only on the wrapped platform object. toString
 * prints the symbolic name for actionId, falling back to the platform label when the id is
 * unknown.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityAction {
    /**
     * Not null after construction, because a null argument is replaced by a platform action built
     * from the id with a null label; toString casts it to the platform type, so any other object
     * stored here fails there.
     */
    public final Object platformAction;
    /**
     * Read only by toString to look up a symbolic name; equals and hashCode ignore it, so two
     * instances differing only in actionId compare equal.
     */
    public final int actionId;

    /**
     * Wraps a platform action created for id 4096.
     */
    public static final AccessibilityAction scrollForwardAction;

    /**
     * Wraps a platform action created for id 8192.
     */
    public static final AccessibilityAction scrollBackwardAction;

    /**
     * Wraps the platform ACTION_SCROLL_DOWN constant, read without a version check.
     */
    public static final AccessibilityAction scrollDownAction;

    /**
     * Wraps the platform ACTION_SCROLL_UP constant, read without a version check.
     */
    public static final AccessibilityAction scrollUpAction;

    /**
     * With a null platformAction, for example new AccessibilityAction(null, 4096, null), a fresh
     * platform action with id 4096 and no label is wrapped; a non-null platformAction is kept as
     * given and id is stored beside it.
     */
    public AccessibilityAction(Object platformAction, int id, Class<? extends Object> argumentClass) {
        this.actionId = id;
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(id, null);
        } else {
            this.platformAction = platformAction;
        }
    }

    static {
        // These entries pass no platform object, so each wraps a new platform action for a
        // power-of-two id from 1 up to 2097152; the class argument names the argument type the
        // action takes, or is null.
        new AccessibilityAction((Object) null, 1, (Class) null);
        new AccessibilityAction((Object) null, 2, (Class) null);
        new AccessibilityAction((Object) null, 4, (Class) null);
        new AccessibilityAction((Object) null, 8, (Class) null);
        new AccessibilityAction((Object) null, 16, (Class) null);
        new AccessibilityAction((Object) null, 32, (Class) null);
        new AccessibilityAction((Object) null, 64, (Class) null);
        new AccessibilityAction((Object) null, 128, (Class) null);
        new AccessibilityAction((Object) null, 256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityAction((Object) null, 512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityAction((Object) null, 1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityAction((Object) null, 2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        scrollForwardAction = new AccessibilityAction((Object) null, 4096, (Class) null);
        scrollBackwardAction = new AccessibilityAction((Object) null, 8192, (Class) null);
        new AccessibilityAction((Object) null, 16384, (Class) null);
        new AccessibilityAction((Object) null, 32768, (Class) null);
        new AccessibilityAction((Object) null, 65536, (Class) null);
        new AccessibilityAction((Object) null, 131072, AccessibilityViewCommand.SetSelectionArguments.class);
        new AccessibilityAction(null, 262144, null);
        new AccessibilityAction(null, 524288, null);
        new AccessibilityAction(null, 1048576, null);
        new AccessibilityAction(null, 2097152, AccessibilityViewCommand.SetTextArguments.class);
        // For actions tied to a platform level, sdkInt selects the platform constant when the
        // device is new enough and null otherwise, and the null makes the constructor build the
        // action from the framework id.
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, AccessibilityViewCommand.ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null);
        scrollDownAction = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null);
        // On a device below Q, ACTION_PAGE_UP is not read, and the instance wraps a new platform
        // action built from android.R.id.accessibilityActionPageUp with no label.
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.O ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.P ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.P ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.TIRAMISU ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null);
        new AccessibilityAction(sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only platformAction decides equality, which keeps equals consistent with hashCode.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        Object o = ((AccessibilityAction) obj).platformAction;
        if (this.platformAction == null) {
            if (o != null) {
                return false;
            }
        } else if (!this.platformAction.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the platform object's hash, or 0 if it were null, matching equals.
        int hash = 0;
        Object obj = this.platformAction;
        if (obj != null) {
            hash = obj.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");
        // When the id has no symbolic name and the platform action has a label, the label is
        // printed instead; for example a custom id labelled "Archive" gives
        // "AccessibilityActionCompat: Archive".
        String b = AccessibilityNodeInfoCompat.getActionSymbolicName(this.actionId);
        if (b.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            b = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        sb.append(b);
        return sb.toString();
    }
}
