/*
 * Lets a listener take rich content committed through an input connection before the wrapped
 * connection sees it. On API 25 and up, a non-null InputContentInfo is wrapped for the listener;
 * otherwise the listener gets null. The call reaches the wrapped connection only when the listener
 * returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentListener listener;

    public ContentCommitConnection(InputConnection inputConnection, ContentListener contentListener) {
        super(inputConnection, false);
        this.listener = contentListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiTypeHandler content;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new MultiTypeHandler(new ContentInfoWrapper(inputContentInfo), 12);
        } else {
            content = null;
        }
        if (this.listener.onCommitContent(content,flags,opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
