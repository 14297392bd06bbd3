package unnamed;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;
import java.lang.ref.WeakReference;

/**
 * The callback FormattingTextWatcher registers while emoji data loads: once loading succeeds the
 * watched text is processed again, if the field still exists.
 */
public final class InitCallbackImpl extends EmojiCompat.InitCallback {
    private final WeakReference<EditText> editText;

    public InitCallbackImpl(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        FormattingTextWatcher.reprocessText(this.editText.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
    }
}
