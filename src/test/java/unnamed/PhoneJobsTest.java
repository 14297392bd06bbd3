package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The jobs on the phone itself that the other job tests leave out: the version details and settings screens,
 * the native log lines mirrored to Flutter, the Wi-Fi network, the audio session, saving a downloaded file to
 * the album and recording a lullaby.
 */
@RunWith(AppTestRunner.class)
public class PhoneJobsTest extends CloudJobsTest {
    /** Serves a picture and a clip, as the storage that the app saves media from. */
    private static HttpServer media;
    private static final byte[] CLIP = new byte[200_000];

    @BeforeClass
    public static void startMedia() throws Exception {
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png")
                    ? new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'} : CLIP;
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        media.start();
    }

    @AfterClass
    public static void stopMedia() {
        media.stop(0);
    }

    /** The messages sent on an event channel, waiting up to five seconds for the first. */
    private List<Object> events(String channel) {
        List<Object> events = engine.getDartExecutor().takeMessages(channel);
        for (long deadline = System.currentTimeMillis() + 5000; events.isEmpty() && System.currentTimeMillis() < deadline; ) {
            FlutterSide.idle();
            events = engine.getDartExecutor().takeMessages(channel);
        }
        return events;
    }

    @Test
    public void theZonesTheBuildAndTheSettingsScreensAreAnswered() throws Exception {
        assertEquals("43e7562942", call("nv_version_info", "sdkGitHash", null).value);
        assertEquals("2607301318", call("nv_version_info", "sdkBuild", null).value);
        assertEquals("SmartHome", call("nv_version_info", "appBundleName", null).value);
        assertEquals(1L, ((Number) call("nv_version_info", "appVersionCode", null).value).longValue());
        assertEquals("1.0.0", call("nv_version_info", "appVersionName", null).value);
        assertTrue(((List<?>) call("nv_version_info", "availableTimezones", null).value).contains(TimeZone.getDefault().getID()));
        assertEquals(null, call("nv_version_info", "openSystemWiFiSettings", null).value);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals(null, call("nv_version_info", "openBluetoothSettings", null).value);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals(true, call("nv_sdk_permission", "openAppLocationSettings", null).value);
        Intent location = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, location == null ? null : location.getAction());
    }

    @Test
    public void aRefusedPermissionIsReportedAndThenReadAsDenied() {
        Host user = new Host(activity);
        user.directive("@permissions deny");
        FlutterSide.Reply refused = FlutterSide.call(engine, "nv_sdk_permission", "grantPermission", Map.of("permission", 0), user);
        assertEquals(refused.toString(), "AppPermissionDeniedAlwaysException", refused.errorCode);
        assertEquals(List.of("denied android.permission.CAMERA"), user.log);
        assertEquals(false, call("nv_sdk_permission", "isPermissionGranted", Map.of("permission", 0)).value);
        assertEquals(2, call("nv_sdk_permission", "getPermissionState", Map.of("permission", 0)).value);
    }

    @Test
    public void nativeLogLinesReachFlutterWhenAsked() {
        Map<String, Object> mirror = Map.of("logLevel", 1, "mode", 0, "printNativeLogViaFlutter", 1);
        assertEquals(0, call("nv_sdk_log", "enableConsoleLog", Map.of("logLevel", 1, "mode", 0, "printNativeLogViaFlutter", 0)).value);
        try {
            call("nv_sdk_log_event", "listen", null);
            assertEquals(1, call("nv_sdk_log", "enableConsoleLog", mirror).value);
            // The SDK logs where a download to the album goes.
            call("nv_sdk_album", "saveImageToAlbum", Map.of("fileUrl", "http://localhost:" + media.getAddress().getPort() + "/robin.png"));
            String lines = String.valueOf(events("nv_sdk_log_event"));
            assertTrue(lines, lines.contains("DownloadTarget") && lines.contains("robin.png"));
        } finally {
            Ids.loggers.entries.remove("FlutterLogger");
        }
    }

    @Test
    public void theWifiNetworkIsNamedOnlyWhenThePhoneIsOnOne() {
        assertEquals(null, call("nv_version_info", "wifiSSID", null).value);
        assertEquals(null, call("nv_version_info", "wifiBandFreq", null).value);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setNetworkId(3);
        shadowOf(info).setFrequency(5180);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        try {
            assertEquals("Home", call("nv_version_info", "wifiSSID", null).value);
            assertEquals(5180, call("nv_version_info", "wifiBandFreq", null).value);
        } finally {
            // The SDK keeps the first application's context for the whole run: leave it on no network.
            shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        }
    }

    @Test
    public void theAudioSessionReportsEachChange() {
        call("nv_sdk_audio_session_event", "listen", null);
        assertEquals(null, call("nv_sdk_audio_session_method", "activate", null).errorCode);
        assertTrue(String.valueOf(events("nv_sdk_audio_session_event")).contains("\"activated\":true"));
        assertEquals(null, call("nv_sdk_audio_session_method", "enableSpeakerPhone", Map.of("recording", true)).errorCode);
        List<Object> recording = events("nv_sdk_audio_session_event");
        assertTrue(String.valueOf(recording), String.valueOf(recording).contains("\"activated\":true")
                && String.valueOf(recording).contains("\"recording\":true"));
        assertEquals(null, call("nv_sdk_audio_session_method", "enableSpeakerPhone", Map.of()).errorCode);
        // A headset is plugged in and out: the speaker is used only without it.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        shadowOf(AudioRouteManager.audioManager).addOutputDevice(headset, true);
        assertTrue(String.valueOf(events("nv_sdk_audio_session_event")).contains("\"isHeadsetConnected\":true,\"isSpeakerPhoneOn\":false"));
        shadowOf(AudioRouteManager.audioManager).removeOutputDevice(headset, true);
        assertTrue(String.valueOf(events("nv_sdk_audio_session_event")).contains("\"isHeadsetConnected\":false,\"isSpeakerPhoneOn\":true"));
        assertEquals(null, call("nv_sdk_audio_session_method", "disableSpeakerPhone", null).errorCode);
        assertTrue(String.valueOf(events("nv_sdk_audio_session_event")).contains("\"isSpeakerPhoneOn\":false"));
        assertEquals(null, call("nv_sdk_audio_session_method", "deactivate", null).errorCode);
        assertTrue(String.valueOf(events("nv_sdk_audio_session_event")).contains("\"activated\":false"));
        assertEquals(null, call("nv_sdk_audio_session_method", "enableSpeakerPhone", Map.of("recording", false)).errorCode);
    }

    @Test
    public void aDownloadedPictureAndClipAreSavedToTheAlbumWithTheClipsProgress() {
        String base = "http://localhost:" + media.getAddress().getPort();
        call("nv_sdk_album_event", "listen", null);
        FlutterSide.Reply picture = call("nv_sdk_album", "saveImageToAlbum", Map.of("fileUrl", base + "/bird.png"));
        assertEquals(picture.toString(), null, picture.errorCode);
        FlutterSide.Reply clip = call("nv_sdk_album", "saveVideoToAlbum", Map.of("fileUrl", base + "/bird.mp4"));
        assertEquals(clip.toString(), null, clip.errorCode);
        List<Object> progress = events("nv_sdk_album_event");
        assertTrue(String.valueOf(progress), String.valueOf(progress).contains("bird.mp4") && String.valueOf(progress).contains("100"));
        assertEquals(null, call("nv_sdk_album", "saveVideoToAlbum", Map.of()).value);
    }

    @Test
    public void aLullabyIsRecordedUntilInterruptedAndThenListed() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Microphone.pace();
        try {
            FlutterSide.Reply[] recorded = new FlutterSide.Reply[1];
            engine.getDartExecutor().invokeMethod("nv_sdk_lullaby_recorder", "recordLullaby", Map.of("duration", 30), FlutterSide.capture(recorded));
            for (long until = System.currentTimeMillis() + 1500; System.currentTimeMillis() < until; Thread.sleep(5)) {
                FlutterSide.idle();
            }
            assertEquals(null, recorded[0]);
            assertEquals(null, call("nv_sdk_lullaby_recorder", "interruptRecord", null).errorCode);
            for (long deadline = System.currentTimeMillis() + 20000; recorded[0] == null && System.currentTimeMillis() < deadline; Thread.sleep(5)) {
                FlutterSide.idle();
            }
            String record = (String) recorded[0].value;
            assertTrue(String.valueOf(recorded[0]), record != null && record.contains("\"md5Checksum\""));
            assertTrue(((String) call("nv_sdk_lullaby_recorder", "listLocalRecords", null).value).contains(".aac"));
            assertTrue(call("nv_sdk_lullaby_recorder", "recordLullaby", Map.of()).errorMessage.contains("Missing duration"));
        } finally {
            ShadowAudioRecord.clearSource();
        }
    }
}
