package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts an activity with the given intent and hands back its result code and intent as a ResultEntry. */
public final class ResultContract extends IntentContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new ResultEntry(resultCode, intent);
    }
}
