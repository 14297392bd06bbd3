// Stand-in for androidx.emoji2.text.EmojiCompat (AndroidX emoji2, an AAR): the members the app calls.
// No emoji font is bundled with the stand-in, so nothing configures an instance; process() returns
// the text as it is.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    /** The configured instance, null until one is configured. */
    public static volatile EmojiCompat sInstance;

    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private volatile int loadState = LOAD_STATE_DEFAULT;

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public static boolean isConfigured() {
        return sInstance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }

    public CharSequence process(CharSequence charSequence, int start, int end) {
        if (charSequence != null && (start < 0 || end < start || end > charSequence.length())) {
            throw new IllegalArgumentException("start and end must be within the text");
        }
        return charSequence;
    }

    /** Calls back at once when loading already ended, otherwise keeps the callback for later. */
    public void registerInitCallback(InitCallback initCallback) {
        if (initCallback == null) {
            throw new NullPointerException("initCallback cannot be null");
        }
        int state = loadState;
        if (state == LOAD_STATE_SUCCEEDED) {
            initCallback.onInitialized();
        } else if (state == LOAD_STATE_FAILED) {
            initCallback.onFailed(new IllegalStateException("emoji font failed to load"));
        } else {
            synchronized (initCallbacks) {
                initCallbacks.add(initCallback);
            }
        }
    }

    public void unregisterInitCallback(InitCallback initCallback) {
        synchronized (initCallbacks) {
            initCallbacks.remove(initCallback);
        }
    }
}
