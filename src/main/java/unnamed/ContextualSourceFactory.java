/*
 * Builds a ContextualSource from an Android Context, a location string and a VersionResolver.
 */
package unnamed;

import android.content.Context;

public interface ContextualSourceFactory {
	ContextualSource create(Context vm, String location, VersionResolver resolver);
}
