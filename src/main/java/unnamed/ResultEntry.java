package unnamed;

import android.content.Intent;

/** An activity's result: its result code and the intent it returned. */
public final class ResultEntry {
    public final int code;
    public final Intent data;

    public ResultEntry(int code, Intent data) {
        this.code = code;
        this.data = data;
    }
}
