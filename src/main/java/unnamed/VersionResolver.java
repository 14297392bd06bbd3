/*
 * Contract for finding an integer version of an API type for a Context, either the latest or one
 * chosen with a prerelease flag.
 */
package unnamed;

import android.content.Context;

public interface VersionResolver {

  int findLatestVersion(Context context, String apiType);

  int findVersion(Context context, String apiType, boolean checkForPrereleaseVer);
}
