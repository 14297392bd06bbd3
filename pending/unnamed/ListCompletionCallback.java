/*
 * Funnels results from success, failure, entry, null and batch callbacks into one ComponentHolder,
 * and each callback calls complete once. Success, null and batch results are inserted at the front
 * of the shared results list, and that same list is then completed. Entry results use a newly
 * built list instead, and failures complete with a Kotlin failure Result.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import java.util.ArrayList;
import kotlin.ResultKt;

public final class ListCompletionCallback implements OnSuccessListener, OnFailureListener, EntryCallback {

    /**
     * Only onFailure reads this value, and both of its branches behave the same.
     */
    public final int kind;
    /**
     * Mutated in place: each prepending callback inserts at index 0, and complete receives this
     * same list object.
     */
    public final ArrayList results;
    public final ComponentHolder holder;

    public ListCompletionCallback(ArrayList arrayList, ComponentHolder componentHolder, int i) {
        this.kind = i;
        this.results = arrayList;
        this.holder = componentHolder;
    }

    @Override
    public void onSuccess(Object obj) {
        ShareContentData shareContentData = (ShareContentData) obj;
        ArrayList arrayList = this.results;
        // Inserting at 0 puts the new value first, so results [a, b] become [share, a, b].
        arrayList.add(0, shareContentData);
        this.holder.complete(arrayList);
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                // createFailure wraps the exception so the holder receives a failed Result value
                // instead of a thrown exception.
                this.holder.complete(ResultKt.createFailure(exc));
                return;
            default:
                this.holder.complete(ResultKt.createFailure(exc));
                return;
        }
    }

    @Override
    public void onEntry(EntrySource entry) {
        // The entry path ignores results and completes with the list EntryLists.from builds.
        ArrayList list = EntryLists.from(entry);
        this.holder.complete(list);
    }

    @Override
    public void onNull() {
        ArrayList arrayList = this.results;
        // null is stored as an element, so the list still grows by one.
        arrayList.add(0, null);
        this.holder.complete(arrayList);
    }

    @Override
    public void onBatch(ArrayList arrayList) {
        ArrayList arrayList2 = this.results;
        // The batch list is added as one nested element rather than having its items spread into
        // results.
        arrayList2.add(0, arrayList);
        this.holder.complete(arrayList2);
    }
}
