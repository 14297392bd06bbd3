package unnamed

/** The locale whose voice message resources DeviceApi.getDeviceVoiceMessageResources asks for. */
typealias VoiceMessageQuery = GetDeviceVoiceMessageResourcesRequest
