package unnamed

import kotlinx.coroutines.delay

/*
 * The arguments of the device commands that DeviceService declares with these names (as
 * OutputPrefixType2 lists them) and whose classes the first commit does not hold: each holds what
 * nv_device_io's sendCommand reads from the call's arguments and the request sends to the device.
 * CHOSEN: the fields, after the first commit's IoT command packets where one exists (IoTMotorControlV2CMD
 * "motor", IoTSmartLight "on"/"rgb"/"cw", LullabyIoTDeleteMusicRequest "music_id").
 */

/** A firmware upgrade (IoTUpgradeFirmwareV2CMD carries only the token and user name). */
class UpgradeRequest {
    override fun toString(): String = "UpgradeRequest"
}

/** A motor (pan/tilt motor) command: its code. */
class MotorRequest(@JvmField val motor: Int) {
    override fun toString(): String = "MotorRequest(motor=$motor)"
}

/** Switches the camera's light on or off. */
class LightRequest(@JvmField val enabled: Boolean) {
    override fun toString(): String = "LightRequest(enabled=$enabled)"
}

/**
 * Switches the buzzer (siren) on or off; on, it sounds for [durationSeconds]. DeviceCloudClient
 * watches an enabled buzzer until it stops ([awaitStop]).
 */
class BuzzerRequest(@JvmField val enabled: Boolean, @JvmField val durationSeconds: Int) {
    /**
     * Waits out the buzzer's sounding time, then records on the device's alarm-state entry that it
     * stopped (false). CHOSEN: the device reports no stop of its own in the code.
     */
    suspend fun awaitStop(device: DeviceInfo) {
        delay(durationSeconds * 1000L)
        device.alarmStateEntry?.update(false)
    }

    override fun toString(): String = "BuzzerRequest(enabled=$enabled, durationSeconds=$durationSeconds)"
}

/** A smart light's state: on or off, its RGB colour and its cold/warm white (IoTSmartLight's fields). */
class SmartLightRequest(@JvmField val on: Boolean?, @JvmField val rgb: String?, @JvmField val cw: String?) {
    override fun toString(): String = "SmartLightRequest(on=$on, rgb=$rgb, cw=$cw)"
}

/** Moves the camera to another Wi-Fi network. */
class WiFiRequest(@JvmField val ssid: String, @JvmField val password: String) {
    override fun toString(): String = "WiFiRequest(ssid=$ssid)"
}

/** Deletes one lullaby from the device. */
class DeleteLullabyRequest(@JvmField val musicId: String) {
    override fun toString(): String = "DeleteLullabyRequest(musicId=$musicId)"
}

/** Asks the device for its lullaby play state; the device answers on its music_status topic (PlayState). */
class PlayStateRequest {
    override fun toString(): String = "PlayStateRequest"
}

/**
 * Adds a song to the device's lullabies: its name and URL, a local file path (uploaded to the
 * resource bucket first) or an http(s) URL.
 */
class AddLullabyRequest(@JvmField val name: String, @JvmField val url: String) {
    override fun toString(): String = "AddLullabyRequest(name=$name, url=$url)"
}
