package unnamed;

/**
 * Receives the text input calls of the "flutter/textinput" channel. plugin is the text input
 * plugin that owns the input connection and the keyboard.
 */
public abstract class PlatformHandler {
    public final Object plugin;

    protected PlatformHandler(Object plugin) {
        this.plugin = plugin;
    }

    public abstract void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay);

    public abstract void setEditingState(EditingState state);

    public abstract void setClient(int clientId, InputConfiguration configuration);

    public abstract void setEditableSizeAndTransform(double width, double height, double[] transform);

    public abstract void finishAutofillContext(boolean shouldSave);
}
