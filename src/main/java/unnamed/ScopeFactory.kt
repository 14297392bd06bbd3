package unnamed

import android.content.Context

/**
 * Gives the value a ComponentHolder of kind 21 (the support meeting's session holder, AudioRouteController's) keeps
 * as its second value: the meeting reads it as the Android Context that its session is built with and stopped
 * under, so it is the SDK's application context.
 */
object ScopeFactory {
    @JvmStatic
    fun create(): Context = SdkContext.getApplicationContext()
}
