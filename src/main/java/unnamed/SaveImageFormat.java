package unnamed;

/**
 * The format of an image saved to the album (MediaFileCoroutine.kt's ImageFormat): value is the name the
 * Flutter side sends as "format".
 */
public enum SaveImageFormat {
    PNG("png"),
    JPG("jpg");

    public final String value;

    SaveImageFormat(String value) {
        this.value = value;
    }
}
