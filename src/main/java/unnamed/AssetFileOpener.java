package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import io.flutter.embedding.engine.loader.FlutterLoader;
import kotlin.text.StringsKt;

/**
 * ContextBoundProvider's asset opener (CallbackDispatcher2 case 6, moved out): opens the file descriptor
 * of a Flutter asset named by a URI, package-scoped when the URI has a "package" query parameter.
 */
public final class AssetFileOpener implements ConfigBlock {

	public final Object target;

	public AssetFileOpener(ContextBoundProvider target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
		try {
					ContextBoundProvider provider = (ContextBoundProvider) this.target;
					FlutterLoader hostSource = provider.hostSource;
					String assetUri = (String) argument;
					Uri uri = Uri.parse(assetUri);
					String pkg = uri.getQueryParameter("package");
					String lookupKey;
					// A non-blank "package" query parameter selects the package-scoped lookup key.
					// In both branches a missing path becomes "".
					if (pkg != null && !StringsKt.isBlank(pkg)) {
						String path = uri.getPath();
						if (path == null) {
							path = "";
						}

						lookupKey = hostSource.getLookupKeyForAsset(path, pkg);
					} else {
						String path = uri.getPath();
						if (path == null) {
							path = "";
						}

						lookupKey = hostSource.getLookupKeyForAsset(path);
					}

					Context context = provider.context;
					AssetManager assets = context.getAssets();
					AssetFileDescriptor descriptor = assets.openFd(lookupKey);
					return descriptor;
		} catch (Throwable thrown) {
			// Anything thrown, including the IOException from openFd, is rethrown unchanged rather
			// than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
