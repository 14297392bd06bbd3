package unnamed;

import java.util.Locale;
import io.ktor.http.Url;
import kotlin.Result.Failure;

public final class StorageProviderDetector {

  public static NvcMatch detectStorageProvider(String endpoint) {
    endpoint.getClass();

      String trimmedEndpoint = StringUtil.trim(endpoint).toString();

      if (trimmedEndpoint.length() == 0) {
        return NvcMatch.AWS_S3;
      }

      if (!Base64Encoder.startsWith(trimmedEndpoint, "http://", true)
        && !Base64Encoder.startsWith(trimmedEndpoint, "https://", true)) {
        if (!StringUtil.contains(trimmedEndpoint, ":", false)) {
          return NvcMatch.AWS_S3;
        }

        String match = Base64Encoder.replace(StringUtil.substringBefore(trimmedEndpoint, ":"), "", "", false);
        if (Base64Encoder.startsWith(match, "", false)
          || Base64Encoder.startsWith(match, "", false)) {
          return NvcMatch.AZURE_BLOB;
        }

        if (Base64Encoder.startsWith(match, "", false)
          || match.equals("resource-us-east-1")) {
          return NvcMatch.AWS_S3;
        }

        return NvcMatch.AWS_S3;
      }

      Object urlResult;
      try {
        urlResult = UrlHelpersKt.parseUrl(trimmedEndpoint);
      } catch (Throwable e) {
        urlResult = new Failure(e);
      }

      Url parsedUrl = (Url) (urlResult instanceof Failure ? null : urlResult);
      if (parsedUrl == null) {
        return NvcMatch.AWS_S3;
      }

      String host = parsedUrl.host.toLowerCase(Locale.ROOT);

      boolean isAzure = Base64Encoder.endsWith(host, ".blob.core.windows.net", false)
        || Base64Encoder.endsWith(host, ".azurefd.net", false);

      return isAzure ? NvcMatch.AZURE_BLOB : NvcMatch.AWS_S3;
  }
}
