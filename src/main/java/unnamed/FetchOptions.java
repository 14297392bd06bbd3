package unnamed;

/**
 * Options a UriFetcher fetch runs with.
 */
public final class FetchOptions {
}
