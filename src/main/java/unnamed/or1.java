package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is encoded with before it is signed: UTF-8. */
public final class or1 {
    public static final Charset a = StandardCharsets.UTF_8;

    private or1() {
    }
}
