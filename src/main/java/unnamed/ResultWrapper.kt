package unnamed

import kotlinx.serialization.Serializable

/**
 * An API answer sent to the Flutter side as JSON: the data (null on failure) with its result code
 * and message (CommunityApi.queryAccount, ApiTaskContinuation's account view).
 */
@Serializable
data class ResultWrapper<T>(val data: T?, val result: BindingError)
