/*
 * Drives three unrelated jobs over one pair of untyped fields whose meaning is fixed by the
 * constructor used. For variant 0, register asks the subclass for an IntentFilter, creates a
 * MultiActionReceiver and registers it on the host's context, and unregister removes it. For
 * variant 1, wrapMenuItem caches one wrapper per support menu item. For variant 2, findByName and
 * toString read the header parameters attached to a value. Methods meant for one variant assume
 * that variant's field types.
 */
package unnamed;

import java.util.HashMap;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;

import java.util.Iterator;
import java.util.List;
import io.ktor.http.HeaderValueWithParametersKt;
import kotlin.text.StringsKt;

/**
 * variant decides what the two untyped fields hold. With 2, receiver is a String and extras is a
 * List of HeaderParam. With 1, receiver is a Context and extras is a HashMap cache. With 0,
 * extras is a ReceiverHost and receiver is the registered MultiActionReceiver.
 */
public abstract class ReceiverController {
    /**
     * Set once by the constructor and read only by toString; the other methods don't check it.
     */
    public final int variant;
    public Object receiver;
    public Object extras;

    public ReceiverController(String receiver, List extras) {
        variant = 2;
        this.receiver = receiver;
        this.extras = extras;
    }

    /**
     * register uses this filter; a filter with no actions leaves the controller unregistered.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract int getPriority();

    public void unregister() {
        MultiActionReceiver multiActionReceiver = (MultiActionReceiver) this.receiver;
        if (multiActionReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException when the receiver isn't
            // registered; that is ignored and receiver is still cleared.
            try {
                ((ReceiverHost) this.extras).context.unregisterReceiver(multiActionReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        // Items that aren't SupportMenuItem are returned as they are.
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) item;
            // The cache is created on first use, since the Context constructor leaves extras null.
            if (((HashMap) this.extras) == null) {
                this.extras = new HashMap(0);
            }
            // Keyed by the original item, so repeated calls return the same wrapper instead of a
            // new one.
            MenuItem menuItem = (MenuItem) ((HashMap) this.extras).get(supportMenuItem);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS((Context) this.receiver, supportMenuItem);
                ((HashMap) this.extras).put(supportMenuItem, menuItem);
            }
            return menuItem;
        }
        return item;
    }

    public String findByName(String name) {
        List list = (List) this.extras;
        // getLastIndex is -1 for an empty list, which skips the loop and returns null.
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                HeaderParam headerParam = (HeaderParam) list.get(i);
                // Names match ignoring case and the first match wins, so looking up "Charset"
                // finds a parameter stored as "charset".
                if (StringsKt.equals(headerParam.name, name, true)) {
                    return headerParam.value;
                }
                if (i == lastIndex) {
                    return null;
                }
                i++;
            }
        }
        return null;
    }

    public void register() {
        // Unregistering first keeps at most one registration, and because unregister clears
        // receiver, each register builds a new receiver.
        unregister();
        IntentFilter createIntentFilter = createIntentFilter();
        // With no actions nothing is registered, and the earlier unregister has already removed
        // any previous receiver.
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        if (((MultiActionReceiver) this.receiver) == null) {
            this.receiver = new MultiActionReceiver(this, 1);
        }
        ((ReceiverHost) this.extras).context.registerReceiver((MultiActionReceiver) this.receiver, createIntentFilter);
    }

    public abstract void reset();

    @Override
    public String toString() {
        switch (variant) {
            case 2:
                List list = (List) this.extras;
                String text = (String) this.receiver;
                // With no parameters the bare value is returned.
                if (!list.isEmpty()) {
                    int length = text.length();
                    Iterator it = list.iterator();
                    int paramsLength = 0;
                    while (it.hasNext()) {
                        HeaderParam headerParam = (HeaderParam) it.next();
                        // Pre-sizes the builder, with 3 covering "; " and "=". For "text/plain"
                        // with charset=utf-8 this gives 10 + 7 + 5 + 3 = 25, the exact length of
                        // "text/plain; charset=utf-8"; if escaping lengthens a value, the builder
                        // grows.
                        paramsLength += headerParam.name.length() + headerParam.value.length() + 3;
                    }
                    StringBuilder sb = new StringBuilder(length + paramsLength);
                    sb.append(text);
                    int lastIndex = CollectionsKt.getLastIndex(list);
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            HeaderParam headerParam = (HeaderParam) list.get(index);
                            sb.append("; ");
                            sb.append(headerParam.name);
                            sb.append("=");
                            String value = headerParam.value;
                            // Values pass through escapeIfNeeded while names are appended raw.
                            sb.append(HeaderValueWithParametersKt.escapeIfNeeded(value));
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    text = sb.toString();
                }
                return text;
            default:
                // Variants 0 and 1 use Object's default text.
                return super.toString();
        }
    }

    public ReceiverController(Context receiver) {
        variant = 1;
        // extras stays null here until wrapMenuItem first needs the cache.
        this.receiver = receiver;
    }

    public ReceiverController(ReceiverHost extras) {
        variant = 0;
        // receiver stays null until register creates it.
        this.extras = extras;
    }
}
