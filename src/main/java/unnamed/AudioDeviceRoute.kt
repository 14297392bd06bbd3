package unnamed

import org.json.JSONObject

/**
 * The replay source's answer to a getPlaybackList command: a JSON object whose "hours" array holds
 * the recorded hours asked for, sent to the listener as a source event.
 */
class AudioDeviceRoute(val payload: JSONObject) : SourceEvent
