package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

/**
 * The share-dialog extras of the Facebook SDK's legacy native dialog (a copy of its private code,
 * moved out of NalUnitParser, which held it beside the NAL unit parsing).
 */
public final class ShareBundleBuilder {

    /**
     * uuid must not be null. getClass() dereferences it before anything else. Content that is
     * neither io8 nor qo8 gives null.
     */
    public static final Bundle buildShareBundle(UUID uuid, tn8 content) {
        uuid.getClass();
        if (content instanceof io8) {
            return buildBundle((io8) content);
        }
        if (content instanceof qo8) {
            qo8 photo = (qo8) content;
            Collection b = vdb.b(photo, uuid);

            // A null photo collection falls back to br3.g, so qo8 content always gets a PHOTOS
            // extra.
            if (b == null) {
                b = CollectionsKt.emptyList();
            }
            Bundle bundle = buildBundle(photo);
            bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList<>(b));
            return bundle;
        }
        return null;
    }

    /**
     * DATA_FAILURES_FATAL is always false. LINK is added only for a non-null URI, and FRIENDS only
     * for a non-empty collection.
     */
    public static Bundle buildBundle(tn8 content) {
        Bundle bundle = new Bundle();
        Uri uri = content.g;
        if (uri != null) {
            rq9.K("com.facebook.platform.extra.LINK", uri.toString(), bundle);
        }
        rq9.K("com.facebook.platform.extra.PLACE", content.x, bundle);
        rq9.K("com.facebook.platform.extra.REF", content.z, bundle);
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false);
        Collection collection = content.w;
        if (collection != null && !collection.isEmpty()) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(collection));
        }
        return bundle;
    }
}
