package unnamed

/** UserApiClient's name for the text-to-audio reply: the file the audio was written to. */
typealias TextAudioResult = JoyTextToAudioResp
