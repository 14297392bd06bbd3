package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * A translated text and, when the server detected it, the language of the source.
 * Serialized as "com.netviewtech.sdk.http.api.translate.TranslateResponse" by TranslateResponseSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class TranslateResponse {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return TranslateResponseSerializer.INSTANCE;
    }

    public final String translatedText;
    public final String sourceLanguage;

    public TranslateResponse(String translatedText, String sourceLanguage) {
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
    }

    /** Required fields only; the others take their defaults. */
    public TranslateResponse(String translatedText) {
        this(translatedText, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public TranslateResponse(int seen, String translatedText, String sourceLanguage) {
        if ((seen & 0x1) != 0x1) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("translatedText");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.translate.TranslateResponse");
        }
        this.translatedText = translatedText;
        this.sourceLanguage = (seen & 0x2) != 0 ? sourceLanguage : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslateResponse)) {
            return false;
        }
        TranslateResponse other = (TranslateResponse) o;
        return Objects.equals(this.translatedText, other.translatedText)
                && Objects.equals(this.sourceLanguage, other.sourceLanguage);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.translatedText);
        result = result * 31 + Objects.hashCode(this.sourceLanguage);
        return result;
    }

    @Override
    public String toString() {
        return "TranslateResponse(translatedText=" + this.translatedText + ", sourceLanguage=" + this.sourceLanguage + ")";
    }
}
