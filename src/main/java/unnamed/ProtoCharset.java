package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset protobuf-style messages use for their strings: UTF-8. */
public final class ProtoCharset {
    public static final Charset charset = StandardCharsets.UTF_8;

    private ProtoCharset() {
    }
}
