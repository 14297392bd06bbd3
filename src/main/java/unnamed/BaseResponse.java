package unnamed;

/**
 * Common base of the decoded reply bodies (EmptyResponse, FlagsResponse); they add their own fields.
 */
public abstract class BaseResponse {
}
