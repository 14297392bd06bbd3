package unnamed

/** A device's voice character as GET v1/device/{sn}/voicecharacter answers it (DeviceVoiceCharacterSerializer). */
typealias DeviceVoiceCharacter = NamedValue
