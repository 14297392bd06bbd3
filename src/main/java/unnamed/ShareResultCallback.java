package unnamed;

/**
 * Hands a share dialog's result to the callback manager under the dialog's request code, then unregisters
 * the launcher kept in holder, so each launcher serves one dialog.
 */
public final class ShareResultCallback implements ResultLauncher.Callback {
    public final CallbackManager callbackManager;
    public final int requestCode;
    public final ValueBox holder;

    public ShareResultCallback(CallbackManager callbackManager, int requestCode, ValueBox holder) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.holder = holder;
    }

    @Override
    public void onActivityResult(Object result) {
        ResultEntry entry = (ResultEntry) result;
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, entry.code, entry.data);
        }
        ResultLauncher launcher = (ResultLauncher) holder.value;
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
