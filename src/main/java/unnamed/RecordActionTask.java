/*
 * RecorderAction that stores a tag; execute launches a ConnectionEventJob for the given recorder
 * on GlobalScope with the Default dispatcher and returns without waiting for it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class RecordActionTask implements RecorderAction {

    public final String tag;

    public RecordActionTask(String tag) {
        super();
        this.tag = tag;
    }

    @Override
    public void execute(ChannelEvent recorder) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConnectionEventJob(recorder, tag, null, 12));
    }
}
