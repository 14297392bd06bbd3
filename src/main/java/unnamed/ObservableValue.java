package unnamed;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * An observable value in the manner of LiveData: setValue runs on the main thread, bumps version
 * and hands the value to every observer; a value posted from another thread waits in pendingData
 * until postTask runs on the main thread (MainThreadLiveData posts it). Before any value is set,
 * data holds NOT_SET and getValue returns null.
 */
public abstract class ObservableValue extends LiveData {
    public static final Object NOT_SET = new Object();

    public final Object lock = new Object();
    public volatile Object data;
    public volatile Object pendingData = NOT_SET;
    /** -1 until the first value, then one more for each value set. */
    public int version;
    private final CopyOnWriteArrayList<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

    /** Moves the newest posted value into the holder; runs on the main thread. */
    public final Runnable postTask = () -> {
        Object value;
        synchronized (lock) {
            value = pendingData;
            pendingData = NOT_SET;
        }
        setValue(value);
    };

    public ObservableValue() {
        this.data = NOT_SET;
        this.version = -1;
    }

    public ObservableValue(Object value) {
        this.data = value;
        this.version = 0;
    }

    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public Object getValue() {
        Object value = this.data;
        return value != NOT_SET ? value : null;
    }

    public void setValue(Object value) {
        assertMainThread("setValue");
        version++;
        this.data = value;
        dispatchingValue(null);
    }

    /** Hands the current value to initiator, or to every observer when initiator is null. */
    public void dispatchingValue(Consumer<Object> initiator) {
        Object value = getValue();
        if (initiator != null) {
            initiator.accept(value);
            return;
        }
        for (Consumer<Object> observer : observers) {
            observer.accept(value);
        }
    }

    /** observer gets the current value now (when one is set) and every later one. */
    public void observeForever(Consumer<Object> observer) {
        assertMainThread("observeForever");
        observers.add(observer);
        if (this.data != NOT_SET) {
            dispatchingValue(observer);
        }
    }

    public void removeObserver(Consumer<Object> observer) {
        assertMainThread("removeObserver");
        observers.remove(observer);
    }
}
