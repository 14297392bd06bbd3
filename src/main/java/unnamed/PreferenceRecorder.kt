package unnamed

import android.content.Context

/** Records values in the app's preferences; [context] opens the store (DataStores.of). */
class PreferenceRecorder(@JvmField val context: Context)
