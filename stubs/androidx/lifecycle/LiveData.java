package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR): an observable value
 * holder. The app only passes camera state holders (zoom, torch, camera state) along, so no member is
 * called yet.
 */
public abstract class LiveData<T> {
}
