package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A Play services task's success listener (OnSuccessListener) under the app's name, beside
 * ErrorCallback (ListCompletionCallback implements both).
 */
public interface ValueCallback extends OnSuccessListener {
}
