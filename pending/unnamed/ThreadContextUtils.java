/*
 * Saves, swaps and restores the per-thread MDC context maps of the elements in an ElementContext,
 * and loads keyword rules from JSON. updateThreadContext finds the elements by folding with
 * findThreadElementFactory, installs their maps and returns the previous state. That state must
 * later be handed to restoreThreadContext. The FoldOperation constants supply the fold steps, and
 * NO_THREAD_ELEMENTS marks a context with nothing to swap.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public abstract class ThreadContextUtils {
    public static final Symbol NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");

    public static final FoldOperation findThreadElementFactory = new FoldOperation(19);
    public static final FoldOperation updateThreadStateFactory = new FoldOperation(20);
    public static final FoldOperation restoreThreadStateFactory = new FoldOperation(21);
    /**
     * Each key whose value is an object with a non-empty "k" registers a rule: the key, "k" split
     * on commas, and "v" (empty when absent). For example, {"a":{"k":"x,y","v":"z"}} adds a rule
     * for "a" with ["x","y"] and "z". Non-object values are skipped.
     */
    public static void parseSettingsFromJson(JSONObject jSONObject) {
        Iterator<String> it = jSONObject.keys();
        while (it.hasNext()) {
            String next = it.next();
            JSONObject optJSONObject = jSONObject.optJSONObject(next);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("k");
                String optString2 = optJSONObject.optString("v");
                if (optString.length() != 0) {
                    KeywordRule.registry().add(new KeywordRule(Objects.requireNonNull(next), StringsKt.split(optString, new String[]{","}, false, 0), Objects.requireNonNull(optString2)));
                }
            }
        }
    }

    public static final void restoreThreadContext(ElementContext nc, Object obj) {
        // NO_THREAD_ELEMENTS means updateThreadContext changed nothing, so there is nothing to
        // restore.
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        // A SlotBuffer holds one saved map per slot in values; any other state is the single map
        // saved by updateThreadContext.
        if (obj instanceof SlotBuffer) {
            final SlotBuffer sliceGroup = (SlotBuffer) obj;

            final ContextElement[] elements = sliceGroup.slots;
            final int length = elements.length - 1;
            if (length >= 0) {
                // restore in reverse order of update
                int i = length;
                while (true) {
                    int i2 = i - 1;
                    Map<String, String> map = (Map) sliceGroup.values[i];
                    ContextElement.setContextMap(map);
                    if (i2 < 0) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
        } else {
            Object fold = nc.fold(null, updateThreadStateFactory);
            fold.getClass();
            ContextElement element = (ContextElement) fold;
            ContextElement.setContextMap((Map) obj);
        }
    }

    public static final Object fetchThreadState(ElementContext nc) {
        // The fold starts at 0 and must not end as null, which the getClass call checks.
        Object fold = nc.fold(0, findThreadElementFactory);
        fold.getClass();
        return fold;
    }

    public static final Object updateThreadContext(ElementContext nc, Object oldState) {
        // A null state means the caller has not looked up the elements yet, so they are fetched
        // here.
        if (oldState == null) {
            oldState = fetchThreadState(nc);
        }
        // The comparison is by identity. A zero boxed through Integer.valueOf shares the cached
        // instance, so a zero count maps to NO_THREAD_ELEMENTS.
        if (oldState == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // For a non-zero count, a SlotBuffer of that size is filled by folding with
        // restoreThreadStateFactory and returned as the saved state.
        if (oldState instanceof Integer) {
            return nc.fold(new SlotBuffer(((Number) oldState).intValue(), nc), restoreThreadStateFactory);
        }
        ContextElement element = (ContextElement) oldState;
        // Without an MDC adapter the error is reported and null is returned, so no map is
        // installed.
        if (MdcProvider.getAdapter() == null) {
            ErrorLogHelper.report("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            return null;
        }

        // The current map is snapshotted before the element's map is installed;
        // restoreThreadContext later puts that snapshot back.
        Map copyOfContextMap = MdcProvider.getAdapter().getCopyOfContextMap();
        ContextElement.setContextMap(element.contextMap);

        return copyOfContextMap;
    }
}
