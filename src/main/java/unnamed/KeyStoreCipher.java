package unnamed;

import android.content.Context;
import javax.crypto.Cipher;

/** A cipher kept under an Android key store alias: deleteKey drops the alias, getCipher gives its cipher (null when it has none). */
public interface KeyStoreCipher {
    void deleteKey() throws Exception;

    Cipher getCipher(Context context);
}
