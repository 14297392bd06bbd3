package unnamed;

/** Starts the activity of one registered key of a ResultRegistry; its result reaches callback. */
public final class ResultLauncher {
    /** Receives the parsed result of the started activity. */
    public interface Callback {
        void onActivityResult(Object result);
    }

    public final ResultRegistry registry;
    public final String key;
    public final int requestCode;
    public final IntentContract contract;
    public final Callback callback;

    public ResultLauncher(ResultRegistry registry, String key, int requestCode, IntentContract contract, Callback callback) {
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        registry.onLaunch(requestCode, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
