/*
 * Computes a value once, on the first getValue, by double-checked locking on itself, then drops
 * the initializer so it can be collected.
 */
package unnamed;

import java.io.Serializable;
import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Function0 initializer;
    public final Object lock;

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    /**
     * Serializing forces initialization and writes an InitializedLazyImpl holding the value, so
     * the initializer function itself is not serialized.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this._value;
        UNINITIALIZED_VALUE uninitializedValue = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitializedValue) {
            return value;
        }
        synchronized (lock) {
            value = this._value;
            // Checked again under the lock because another thread may have initialized between the
            // first read and entering this block; if invoke throws, nothing is stored and the next
            // call retries.
            if (value == uninitializedValue) {
                Function0 initFn = this.initializer;
                value = initFn.invoke();
                this._value = value;
                this.initializer = null;
            }
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
