/*
 * Classifies a storage endpoint string as Azure Blob or AWS S3. Blank input, text with neither a
 * scheme nor a colon, and URLs that fail to parse all yield S3. For http or https URLs the
 * lower-cased host decides: hosts ending in .blob.core.windows.net or .azurefd.net map to Azure.
 */
package unnamed;

import java.util.Locale;
import io.ktor.http.Url;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public final class StorageProviderDetector {

  public static NvcMatch detectStorageProvider(String endpoint) {
    endpoint.getClass();

      String trimmedEndpoint = StringsKt.trim(endpoint).toString();

      if (trimmedEndpoint.length() == 0) {
        return NvcMatch.AWS_S3;
      }

      if (!StringsKt.startsWith(trimmedEndpoint, "http://", true)
        && !StringsKt.startsWith(trimmedEndpoint, "https://", true)) {
        // Example: bucket-name has neither scheme nor colon, so it maps to S3.
        if (!StringsKt.contains(trimmedEndpoint, ":", false)) {
          return NvcMatch.AWS_S3;
        }

        // Scheme-less text containing a colon is judged by the part before its first colon.
        String match = StringsKt.replace(StringsKt.substringBefore(trimmedEndpoint, ":", trimmedEndpoint), "", "", false);
        if (StringsKt.startsWith(match, "", false)
          || StringsKt.startsWith(match, "", false)) {
          return NvcMatch.AZURE_BLOB;
        }

        if (StringsKt.startsWith(match, "", false)
          || match.equals("resource-us-east-1")) {
          return NvcMatch.AWS_S3;
        }

        return NvcMatch.AWS_S3;
      }

      Object urlResult;
      try {
        urlResult = UrlHelpersKt.parseUrl(trimmedEndpoint);
      } catch (Throwable e) {
        // Parse errors are wrapped as a Failure result rather than rethrown, so the next line
        // turns them into null.
        urlResult = new Failure(e);
      }

      Url parsedUrl = (Url) (urlResult instanceof Failure ? null : urlResult);
      if (parsedUrl == null) {
        return NvcMatch.AWS_S3;
      }

      String host = parsedUrl.getHost().toLowerCase(Locale.ROOT);

      boolean isAzure = StringsKt.endsWith(host, ".blob.core.windows.net", false)
        || StringsKt.endsWith(host, ".azurefd.net", false);

      return isAzure ? NvcMatch.AZURE_BLOB : NvcMatch.AWS_S3;
  }
}
