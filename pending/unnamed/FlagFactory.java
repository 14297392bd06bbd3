package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the measurement code gets its flags: builder makes boolean flag settings owned by the
 * default owner, instance (also DEFAULT) makes long and string flags read from the default settings
 * source, and configPackage caches the measurement config package once looked up. defaultFlags is
 * the flag set the shared executor starts from: no flags until the flag service sends some.
 */
public final class FlagFactory {
    /** Keeps the flag-update handlers registered with it; no flag service pushes updates here. */
    public static final class DefaultOwner implements SettingOwner {
        public final List<MultiTypeHandler> handlers = new CopyOnWriteArrayList<>();

        @Override
        public void register(MultiTypeHandler handler) {
            handlers.add(handler);
        }
    }

    public static final DefaultOwner owner = new DefaultOwner();
    public static final FlagBuilder builder = new FlagBuilder(owner);
    public static final SettingsEntry instance = new SettingsEntry(SettingsSources.DEFAULT, 0);
    public static final SettingsEntry DEFAULT = instance;
    public static final FlagSet defaultFlags = FlagSet.EMPTY;
    /** The measurement config package; null until FieldConverter has looked it up. */
    public static volatile String configPackage;

    private FlagFactory() {
    }
}
