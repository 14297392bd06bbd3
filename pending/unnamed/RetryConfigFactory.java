package unnamed;

import org.json.JSONObject;

/** Builds a RetryConfig from a settings JSON object, for the given request context. */
public interface RetryConfigFactory {
    RetryConfig createRetryConfigFromJson(RequestContext requestContext, JSONObject json);
}
