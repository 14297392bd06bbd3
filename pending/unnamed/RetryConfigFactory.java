package unnamed;

import org.json.JSONObject;

/** Builds a RetryConfig from a settings JSON object, for the given time source. */
public interface RetryConfigFactory {
    RetryConfig createRetryConfigFromJson(TimeSource requestContext, JSONObject json);
}
