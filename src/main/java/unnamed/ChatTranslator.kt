package unnamed

/**
 * Translates chat text for ChatClient through the app's translate API (DeviceApi.translate, reached
 * as AccountManager.deviceApi): into targetLanguage, which is left out of the request when null.
 * ChatClient runs it on its own dispatcher and keeps the original text when it fails.
 */
object ChatTranslator {
    /**
     * outgoing tells a message the user is sending (true) from one read back from the history
     * (false); the code shows no difference in how the two are translated, so it is not used here.
     * A reply without translated text gives back the original text.
     */
    suspend fun translate(text: String, targetLanguage: String?, outgoing: Boolean): String =
        AccountManager.deviceApi.translate(text, targetLanguage).translatedText ?: text
}
