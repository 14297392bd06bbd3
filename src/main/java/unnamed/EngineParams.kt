package unnamed

import android.content.Context

/**
 * What the Agora RTC engine is created with (AgoraRtcEngineWrapper; obtainEngine's config): the app
 * context and Agora app id, the server area, channel profile and audio scenario, whether to limit
 * domains and register the Agora extensions, the SDK's log settings (null keeps its own) and the
 * engine-wide event handler.
 */
class EngineParams(
    @JvmField val context: Context?,
    @JvmField val appId: String?,
    @JvmField val areaCode: ServerRegion,
    @JvmField val channelProfile: AgoraRtcChannelProfile,
    @JvmField val audioScenario: AgoraRtcAudioScenario,
    @JvmField val domainLimit: Boolean,
    @JvmField val autoRegisterExtensions: Boolean,
    @JvmField val logOptions: AgoraRtcLogConfig?,
    @JvmField val handler: AgoraRtcEngineHolder,
) {
    override fun toString(): String =
        "EngineParams(appId=${if (appId.isNullOrEmpty()) "<none>" else "<set>"}, area=$areaCode, profile=$channelProfile, " +
            "scenario=$audioScenario, domainLimit=$domainLimit, extensions=$autoRegisterExtensions, log=$logOptions)"

    companion object {
        /**
         * The live sessions' engine: the SDK's context and the Agora app id configureSDK gave, every
         * server area, live broadcasting with the default audio scenario, the SDK's own log settings,
         * and an engine-wide handler that belongs to no channel.
         */
        @JvmStatic
        fun forLiveSessions(): EngineParams = EngineParams(
            SdkContext.getContext(),
            SdkConfiguration.current.agoraRtsaAppId,
            ServerRegion.Global,
            AgoraRtcChannelProfile.LiveBroadcasting,
            AgoraRtcAudioScenario.Default,
            false,
            true,
            null,
            AgoraRtcEngineHolder(null, null),
        )
    }
}
