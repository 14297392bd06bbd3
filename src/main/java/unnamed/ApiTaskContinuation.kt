/*
 * Both functions turn a value into a string, pass it with a key to JsonHolder.lookup, and use the
 * resulting envelope: one encodes it as JSON text, the other returns its content.
 */
package unnamed

import unnamed.FeedbackTask as ConnectAction
import android.util.Log
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

fun encodeConfigEnvelope(value: Any?, key: Int): Any? {
    val raw = TypeCoercion.toStringValue(value)
    val envelope = JsonHolder.lookup(key, raw)
    // The nullable serializer lets a missing envelope encode as the JSON literal null.
    return Json.encodeToString(ConfigEnvelope.Companion.serializer().nullable, envelope)
}

fun readConfigEnvelopeContent(value: Any?, key: Int): Any? {
    val raw = TypeCoercion.toStringValue(value)
    val envelope = JsonHolder.lookup(key, raw)
    // Null when lookup finds no envelope.
    return envelope?.content
}

