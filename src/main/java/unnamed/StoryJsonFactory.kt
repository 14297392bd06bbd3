package unnamed

import kotlinx.serialization.json.Json

/**
 * Makes the Json of StoryManager (its lazyRegistry): the story handlers decode the Flutter side's
 * requests and the server's story replies with it, skipping keys they do not know, and encode the
 * answers they send back.
 */
class StoryJsonFactory : () -> Json {
    override fun invoke(): Json = Json { ignoreUnknownKeys = true }
}
