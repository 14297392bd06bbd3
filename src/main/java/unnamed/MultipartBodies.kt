@file:JvmName("MultipartBodies")

package unnamed

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.content.PartData

/**
 * A multipart/form-data body of the given parts, with ktor's default boundary and content type
 * (MultiPartFormDataContent's defaults, which Java callers cannot leave out).
 */
fun formDataContent(parts: List<PartData>): MultiPartFormDataContent = MultiPartFormDataContent(parts)
