package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A Play services task's failure listener (OnFailureListener) under the app's name.
 */
public interface ErrorCallback extends OnFailureListener {
}
