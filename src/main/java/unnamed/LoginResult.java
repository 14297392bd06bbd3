package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A result code with its text: the outcome of a login (code and extra info), or a socket message
 * (code and Base64 payload).
 */
public final class LoginResult {
    public final int code;
    public final String data;

    /** The serializer kotlinx finds for this class (code, data). */
    public static KSerializer<LoginResult> serializer() {
        return LoginResultSerializer.INSTANCE;
    }

    public LoginResult(int code, String data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoginResult(code=" + this.code + ", data=" + this.data + ')';
    }
}
