package unnamed;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Edits a preferences store: the transform runs as the store's update and its result is stored. */
public final class PreferenceEdits {

    private PreferenceEdits() {
    }

    public static Object edit(DataStore store, Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }
}
