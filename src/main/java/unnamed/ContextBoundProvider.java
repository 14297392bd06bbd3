/*
 * Bundles an Android context and a FlutterLoader with an AssetFileOpener bound to this instance
 * and a new parentless Job created for each instance.
 */
package unnamed;

import android.content.Context;
import io.flutter.embedding.engine.loader.FlutterLoader;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextBoundProvider implements ContextComponent {

    public final Context context;
    public final FlutterLoader hostSource;

    public final AssetFileOpener callback;
    public final CompletableJob sharedState;

    public ContextBoundProvider(FlutterLoader hostSource, Context context) {
        // Construction fails with NullPointerException if context is null.
        context.getClass();
        this.hostSource = hostSource;
        this.context = context;
        this.callback = new AssetFileOpener(this);
        this.sharedState = JobKt.Job((Job) null);
    }
}
