package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One tag of "/moments/tagList" (the same fields MomentsTag reads): its id, key (c, e.g. "3_bird"),
 * parent id, display name and localisation key; type, wikiUrl and coverUrl when the server sends them.
 */
@Serializable
data class ShareTag(
    val id: Int,
    @SerialName("key") val c: String,
    val parentId: Int,
    val name: String,
    val localizedKey: String,
    val type: String? = null,
    val wikiUrl: String? = null,
    val coverUrl: String? = null,
)
