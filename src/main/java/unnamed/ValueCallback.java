package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A Play services task's success listener (OnSuccessListener) under the app's name, beside
 * OnFailureListener (ListCompletionCallback implements both).
 */
public interface ValueCallback extends OnSuccessListener {
}
