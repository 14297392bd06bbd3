package unnamed

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import java.util.concurrent.locks.ReentrantReadWriteLock
import com.google.common.base.Preconditions

/**
 * Emoji support for an EditText: wraps its key listener and input connection and turns emoji
 * processing on or off.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class EmojiEditTextSupport {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(editText: EditText) {
        this.first = editText
        this.second = EmojiEditHelper(editText)
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        // NumberKeyListener instances are returned unwrapped, an already wrapped listener is not
        // wrapped again, and null stays null.
        if (listener !is NumberKeyListener) {
            if (listener is EmojiAwareKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiAwareKeyListener(listener)
        }
        return listener
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = (this.first as EditText).context.obtainStyledAttributes(
            attrs,
            Styleables.TEXT_VIEW,
            defStyleAttr,
            0
        )
        val enabled = try {
            // When the attribute is absent, emoji processing stays enabled.
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }

    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiAwareInputConnection? {
        val helper = this.second as EmojiEditHelper
        val result: InputConnection?
        if (connection == null) {
            result = null
        } else {
            val pair = helper.helper as ObjectPair
            // An existing EmojiAwareInputConnection is reused, so connections are never wrapped
            // twice. A null connection yields null.
            result = if (connection !is EmojiAwareInputConnection) {
                EmojiAwareInputConnection(info, connection, pair.first as EditText)
            } else {
                connection
            }
        }
        return result as EmojiAwareInputConnection?
    }

    fun setEnabled(enabled: Boolean) {
        val watcher = ((this.second as EmojiEditHelper).helper as ObjectPair).second as EmojiWatcher
        // Only a real change does any work. The pending init callback is removed from the registry
        // under its write lock, and enabling processes the current text at once with the
        // registry's load state.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Preconditions.checkNotNull(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.initLock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                EmojiWatcher.process(watcher.editText, EmojiRegistry.get().getLoadState())
            }
        }
    }
}
