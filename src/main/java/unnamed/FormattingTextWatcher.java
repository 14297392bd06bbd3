/*
 * Runs EmojiCompat processing over text typed into an EditText. onTextChanged processes only the
 * newly inserted range when EmojiCompat reports load state 1. In states 0 or 3 it instead
 * registers an init callback built from the EditText. reprocessText processes the whole editable
 * in state 1 and then restores the selection. The enabled flag and the edit-mode check can switch
 * all per-keystroke processing off.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class FormattingTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;

    /**
     * Created on first need and reused, so repeated registrations pass the same callback object.
     */
    public InitCallbackImpl initCallback;

    public FormattingTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Does nothing unless the load state is 1 and the view is attached to a window. The selection
     * is read before processing and written back afterwards, so the cursor ends where it was.
     */
    public static void reprocessText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length;
            // A null editable gives length 0, so process is still called, over an empty range.
            if (editableText == null) {
                length = 0;
            } else {
                length = editableText.length();
            }
            emojiCompat.process(editableText, 0, length);
            // If only one end is valid, the cursor collapses to that end. If both ends are
            // negative, no selection is set.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                    return;
                } else {
                    return;
                }
            }
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // The before <= count test skips pure deletions and replacements by shorter text.
        // Processing only runs when the text length stays the same or grows.
        if (!editText.isInEditMode() && this.enabled && EmojiCompat.sInstance != null && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState == 1) {
                // The end index is start plus the inserted count; for example, start 5 and count 2
                // process 5..7.
                EmojiCompat.get().process((Spannable) charSequence, start, count + start);
                return;
            } else if (loadState != 0 && loadState != 3) {
                return;
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (this.initCallback == null) {
                this.initCallback = new InitCallbackImpl(editText);
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }
    }
}
