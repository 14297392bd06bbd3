package unnamed;

import android.os.Bundle;
import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The codeless-event parameter reader of the Facebook SDK's app-events code (a copy of its
 * library-internal view-path matching), moved out of AppHelper, where it stood as one of that merged
 * class's roles: fills a Bundle with the texts of the views a ViewDescriptor names. It stays pending
 * with the other copies of that SDK's internals (ViewDescriptor, ViewPathNode, ViewFinder,
 * TextExtractor).
 */
public final class ViewBundleExtractor {
    private ViewBundleExtractor() {
    }

    public static Bundle extractViewBundle(ViewDescriptor viewDescriptor, View rootView, View relativeView) {
        ArrayList found;
        Bundle bundle = new Bundle();
        // A null descriptor yields an empty bundle.
        if (viewDescriptor != null) {
            for (ViewPathNode viewPathNode : (List<ViewPathNode>) Collections.unmodifiableList(viewDescriptor.nodes)) {
                String text = viewPathNode.text;
                ArrayList path = viewPathNode.path;
                String key = viewPathNode.key;
                // Literal text takes priority over a view lookup. A node with neither text nor a
                // path adds no key.
                if (text == null || text.length() <= 0) {
                    if (path.size() <= 0) {
                        continue;
                    } else if (Intrinsics.areEqual(viewPathNode.anchor, "relative")) {
                        found = ViewFinder.find(relativeView, path, 0, -1, relativeView.getClass().getSimpleName());
                    } else {
                        found = ViewFinder.find(rootView, path, 0, -1, rootView.getClass().getSimpleName());
                    }
                    Iterator it = found.iterator();
                    while (it.hasNext()) {
                        WeakViewHolder weakViewHolder = (WeakViewHolder) it.next();
                        // Skips views whose weak reference has been cleared.
                        if (weakViewHolder.getView() == null) {
                            continue;
                        } else {
                            String extracted = TextExtractor.extract(weakViewHolder.getView());
                            // Only the first non-empty text is stored. A later node with the same
                            // key overwrites it.
                            if (extracted.length() > 0) {
                                bundle.putString(key, extracted);
                                break;
                            }
                        }
                    }
                } else {
                    bundle.putString(key, viewPathNode.text);
                }
            }
        }
        return bundle;
    }
}
