package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of deleteStoryMoments' request (POST /story/moments/delete): the ids of the moments to
 * take out of the device's story, as the call's "deleteList" gives them. (The code shows no key for
 * them; "momentIds" is chosen, as addMomentToStory's request names its moment ids.)
 */
@Serializable
class DeleteMomentsRequest(val momentIds: List<String>)
