package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The file jobs of nv_sdk_utils (upload URL, upload, download) against the cloud stand-in's file host. */
@RunWith(AppTestRunner.class)
public class SdkUtilsJobsTest extends CloudJobsTest {
    @Test
    public void aFileIsUploadedToItsUrlAndDownloadedAgain() throws Exception {
        assertEquals(0, call("nv_user_manager", "userLogin", Map.of("username", "j4-gus@example.com", "password", "5f4dcc3b", "region", "us")).value);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File note = new File(dir, "j4 note.txt");
        Files.writeString(note.toPath(), "a robin at 7", StandardCharsets.UTF_8);
        String urls = (String) call("nv_sdk_utils", "getUploadUrl", Map.of("filePath", note.getPath(), "bizType", "feedback")).value;
        String url = urls.replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
        assertTrue(urls, urls.contains("\"fileUrl\":\"" + url + "\""));
        assertEquals("Missing filename", call("nv_sdk_utils", "getUploadUrl", Map.of()).errorMessage);

        assertEquals(note.getPath(), call("nv_sdk_utils", "upload", Map.of("url", url, "filePath", note.getPath())).value);
        File copy = new File(dir, "copy.txt");
        assertEquals(copy.getPath(), call("nv_sdk_utils", "downloadFile", Map.of("url", url, "filePath", copy.getPath())).value);
        assertEquals("a robin at 7", Files.readString(copy.toPath(), StandardCharsets.UTF_8));
        // The album asks the file host for a picture's length first (HEAD), then saves it.
        File picture = new File(dir, "robin.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        String pictureUrl = ((String) call("nv_sdk_utils", "getUploadUrl", Map.of("filePath", picture.getPath(), "bizType", "feedback")).value)
                .replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
        call("nv_sdk_utils", "upload", Map.of("url", pictureUrl, "filePath", picture.getPath()));
        FlutterSide.Reply saved = call("nv_sdk_album", "saveImageToAlbum", Map.of("fileUrl", pictureUrl));
        assertEquals(saved.toString(), null, saved.errorCode);
        assertEquals("404:Not Found", call("nv_sdk_utils", "downloadFile", Map.of("url", url + "x", "filePath", copy.getPath())).errorMessage);
        // A missing file fails its upload with the file's own error and leaves nothing at its URL.
        File none = new File(dir, "none.png");
        String noneUrl = ((String) call("nv_sdk_utils", "getUploadUrl", Map.of("filePath", none.getPath(), "bizType", "feedback")).value)
                .replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
        FlutterSide.Reply failed = call("nv_sdk_utils", "upload", Map.of("url", noneUrl, "filePath", none.getPath()));
        assertEquals(failed.toString(), "NoSuchFileException", failed.errorCode);
        assertEquals("404:Not Found", call("nv_sdk_utils", "downloadFile", Map.of("url", noneUrl, "filePath", copy.getPath())).errorMessage);
    }

    @Test
    public void aPathIsPutUnderTheAppsRootFolder() {
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "lullabies/song.m4a").getPath(),
                call("nv_sdk_utils", "appendFilePath", Map.of("filePath", "lullabies/song.m4a")).value);
        assertEquals("IllegalArgumentException", call("nv_sdk_utils", "appendFilePath", Map.of()).errorCode);
    }
}
