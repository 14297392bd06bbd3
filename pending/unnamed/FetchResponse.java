package unnamed;

/**
 * The outcome of a remote config fetch: status 0 when the backend sent new configs (then held in
 * fetchedConfigs, with the response's ETag in lastFetchETag), 2 when the stored configs are used
 * and nothing was fetched; other values mean the backend had no update.
 */
public final class FetchResponse {
    public final int status;
    public final ConfigContainer fetchedConfigs;
    public final String lastFetchETag;

    public FetchResponse(int status, ConfigContainer fetchedConfigs, String lastFetchETag) {
        this.status = status;
        this.fetchedConfigs = fetchedConfigs;
        this.lastFetchETag = lastFetchETag;
    }
}
