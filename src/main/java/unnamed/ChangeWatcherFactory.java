package unnamed;

import android.text.Editable;

/**
 * The editable factory installed on emoji-aware text fields, shared by all of them (instance,
 * created once under LOCK). watcherClass is the platform's DynamicLayout change watcher class when
 * it could be loaded; editables are made by the platform's default factory.
 */
public final class ChangeWatcherFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile ChangeWatcherFactory instance;
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
