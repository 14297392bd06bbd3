package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.embedding.engine.FlutterEngine;

/** The "netvue_social_share" channel's jobs, called from the Flutter side of the started activity. */
@RunWith(AppTestRunner.class)
public class SocialShareJobsTest {
    private static final String CHANNEL = "netvue_social_share";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();

    private FlutterSide.Reply call(String method, Object arguments) {
        return FlutterSide.call(engine, CHANNEL, method, arguments);
    }

    private void send(String method, Object arguments) {
        engine.getDartExecutor().invokeMethod(CHANNEL, method, arguments, FlutterSide.capture(new FlutterSide.Reply[1]));
        FlutterSide.idle();
    }

    /** Installs a package whose one activity receives shares. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName receiver = new ComponentName(packageName, packageName + ".Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(receiver, filter);
    }

    private File file(String name) throws Exception {
        File f = new File(Files.createTempDirectory("share").toFile(), name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    private Intent started() {
        return shadowOf((Activity) activity).getNextStartedActivity();
    }

    @Test
    public void installChecksAnswerWhetherTheAppIsThere() {
        assertEquals(false, call("isAppInstalled", Map.of("appName", "WhatsApp")).value);
        install("com.whatsapp");
        install("com.facebook.katana");
        assertEquals(true, call("isAppInstalled", Map.of("appName", "WhatsApp")).value);
        assertEquals("INVALID_PARAMS", call("isAppInstalled", Map.of("appName", "myspace")).errorCode);
        assertEquals(true, call("isFacebookAppInstalled", null).value);
        assertEquals(false, call("isFacebookMessengerInstalled", null).value);
    }

    @Test
    public void linkSharesSendTheLinkToTheAppOrSayItIsMissing() {
        assertEquals("APP_NOT_INSTALLED", call("shareLinkToWhatsApp", Map.of("linkUrl", "https://example.com/a")).errorCode);
        for (String[] app : new String[][]{{"shareLinkToWhatsApp", "com.whatsapp"},
                {"shareLinkToReddit", "com.reddit.frontpage"}, {"shareLinkToMessenger", "com.facebook.orca"}}) {
            install(app[1]);
            assertEquals("INVALID_PARAMS", call(app[0], Map.of()).errorCode);
            FlutterSide.Reply reply = call(app[0], Map.of("linkUrl", "https://example.com/a"));
            assertNull(reply.errorCode);
            Intent sent = started();
            assertEquals(app[1], sent.getPackage());
            assertEquals("https://example.com/a", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void instagramDirectSendsTextAndRejectsNone() {
        assertEquals("INVALID_PARAMS", call("shareToInstagramDirect", Map.of("text", "")).errorCode);
        assertNull(call("shareToInstagramDirect", Map.of("text", "hi")).errorCode);
        Intent sent = started();
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals("hi", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instagramStorySendsTheBackgroundAndSticker() throws Exception {
        assertEquals("INVALID_PARAMS", call("shareToInstagramStory", Map.of("filePaths", List.of("/nowhere.jpg"))).errorCode);
        File background = file("bg.mp4");
        File sticker = file("st.png");
        assertNull(call("shareToInstagramStory", Map.of("filePaths", List.of(background.getPath(), sticker.getPath()))).errorCode);
        Intent sent = started();
        assertEquals("com.instagram.share.ADD_TO_STORY", sent.getAction());
        assertEquals("video/*", sent.getType());
        assertEquals(2, sent.getClipData().getItemCount());
        assertNotNull(sent.getParcelableExtra("interactive_asset_uri"));
    }

    @Test
    public void instagramFeedSharesTheFilesThatExist() throws Exception {
        assertEquals("INVALID_PARAMS", call("shareMediaToInstagram", Map.of("filePaths", List.of("/nowhere.jpg"))).errorCode);
        File photo = file("a.jpg");
        assertNull(call("shareMediaToInstagram", Map.of("filePaths", List.of(photo.getPath(), "/nowhere.jpg"))).errorCode);
        assertEquals("com.instagram.android", started().getPackage());
    }

    @Test
    public void aPhotoLeftAloneBesideAMissingVideoGoesToInstagramAsAnImage() throws Exception {
        assertNull(call("shareMediaToInstagram", Map.of("filePaths", List.of(file("a.jpg").getPath(), "/nowhere.mp4"))).errorCode);
        assertEquals("image/*", started().getType());
    }

    @Test
    public void messengerSharesVideoAndImages() throws Exception {
        assertEquals("APP_NOT_INSTALLED", call("shareVideoToMessenger", Map.of("filePath", "/v.mp4")).errorCode);
        install("com.facebook.orca");
        assertEquals("INVALID_PARAMS", call("shareVideoToMessenger", Map.of("filePath", "/nowhere.mp4")).errorCode);
        assertNull(call("shareVideoToMessenger", Map.of("filePath", file("v.mp4").getPath())).errorCode);
        assertEquals("com.facebook.orca", started().getPackage());
        assertEquals("INVALID_PARAMS", call("shareImageToMessenger", Map.of("filePaths", List.of("/nowhere.jpg"))).errorCode);
        assertNull(call("shareImageToMessenger", Map.of("filePaths", List.of(file("i.jpg").getPath()))).errorCode);
        assertEquals("com.facebook.orca", started().getPackage());
    }

    @Test
    public void mediaSharesGoToRedditAndWhatsApp() throws Exception {
        String photo = file("p.jpg").getPath();
        assertEquals("APP_NOT_INSTALLED", call("shareImageToReddit", Map.of("filePaths", List.of(photo))).errorCode);
        install("com.reddit.frontpage");
        install("com.whatsapp");
        assertNull(call("shareImageToReddit", Map.of("filePaths", List.of(photo), "content", "look")).errorCode);
        assertEquals("com.reddit.frontpage", started().getPackage());
        assertEquals("INVALID_PARAMS", call("shareVideoToReddit", Map.of()).errorCode);
        assertNull(call("shareVideoToReddit", Map.of("filePath", file("v.mp4").getPath())).errorCode);
        assertEquals("com.reddit.frontpage", started().getPackage());
        assertNull(call("shareMediaToWhatsApp", Map.of("filePaths", List.of(photo))).errorCode);
        assertEquals("com.whatsapp", started().getPackage());
    }

    @Test
    public void facebookSharesOpenTheShareDialogAndReportItsEnd() throws Exception {
        assertEquals("APP_NOT_INSTALLED", call("shareMediaToFacebook", Map.of("filePaths", List.of())).errorCode);
        install("com.facebook.katana");
        FlutterSide.Reply[] media = new FlutterSide.Reply[1];
        engine.getDartExecutor().invokeMethod(CHANNEL, "shareMediaToFacebook",
                Map.of("filePaths", List.of(file("p.mp4").getPath()), "hashTag", "#cam"), FlutterSide.capture(media));
        FlutterSide.idle();
        ShadowActivity.IntentForResult dialog = shadowOf((Activity) activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.katana", dialog.intent.getPackage());
        assertNull(media[0]);
        shadowOf((Activity) activity).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        FlutterSide.idle();
        assertNull(media[0].errorCode);

        FlutterSide.Reply[] link = new FlutterSide.Reply[1];
        engine.getDartExecutor().invokeMethod(CHANNEL, "shareLinkToFacebook", Map.of("linkUrl", "https://example.com/a"), FlutterSide.capture(link));
        FlutterSide.idle();
        dialog = shadowOf((Activity) activity).getNextStartedActivityForResult();
        shadowOf((Activity) activity).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null);
        FlutterSide.idle();
        assertEquals("CANCEL_SHARING", link[0].errorCode);
        assertEquals("INVALID_PARAMS", call("shareLinkToFacebook", Map.of()).errorCode);
    }

    @Test
    public void systemShareCopiesFilesIntoTheShareCacheAndOpensTheChooser() throws Exception {
        assertEquals("INVALID_PARAMS", call("shareToSystem", Map.of()).errorCode);
        File a = file("a.jpg");
        File b = file("b.png");
        // The call is answered once the chooser starts.
        assertNull(call("shareToSystem", Map.of("paths", List.of(a.getPath(), b.getPath()), "mimeTypes", List.of("image/jpeg", "image/png"), "text", "two")).errorCode);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("image/*", share.getType());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        File cache = new File(activity.getCacheDir(), "share_plus");
        assertTrue(new File(cache, "a.jpg").exists());
        // A file inside the share cache can't be shared again.
        assertEquals("error", call("shareToSystem", Map.of("paths", List.of(new File(cache, "a.jpg").getPath()))).errorCode);
        send("shareToSystem", Map.of("text", "hello"));
        Intent text = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", text.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(text.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anOtherMethodIsNotImplemented() {
        assertTrue(call("shareToMyspace", null).notImplemented);
    }
}
