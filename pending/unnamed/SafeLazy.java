package unnamed;

import java.io.Serializable;

/**
 * Double-checked locking: the initializer runs at most once, and it is cleared afterwards. If it
 * throws, nothing is stored and the next call retries. Serializing forces initialization.
 */
public final class SafeLazy implements LazyValue2, Serializable {
    public volatile Object _value;
    public InitFn initializer;
    public final Object lock;

    public SafeLazy(InitFn initializer) {
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (value != uninitializedValue) {
            return value;
        }
        // The value is checked again under the lock, because another thread may have finished
        // initializing since the volatile read above.
        synchronized (lock) {
            value = this._value;
            if (value == uninitializedValue) {
                InitFn initFn = this.initializer;
                value = initFn.invoke();
                this._value = value;
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    @Override
    public final String toString() {
        // This does not force initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
