/*
 * Serializable profile data in which token is required and final, while title, description and
 * account are optional, nullable and mutable. The mask constructor takes one bit per field (1
 * title, 2 description, 4 account, 8 token) and fails if bit 8 is clear. The one-argument
 * constructor sets only the token. toString renders the object as JSON using the default Json
 * instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProfileInfo extends ConfigBase {
    public static final ProfileInfoCompanion Companion = new ProfileInfoCompanion();
    public String title;
    public String description;
    public A4xRequestAppInfo account;
    public final String token;

    public ProfileInfo(int i, String str, String str2, A4xRequestAppInfo thumbnailRef, String str3) {
        super();
        // A missing token bit throws a missing-field exception built from ProfileInfoSerializer's
        // descriptor. For example, mask 7 fails, while mask 8 gives a token-only object.
        if (8 != (i & 8)) {
            PluginExceptionsKt.throwMissingFieldException(i, 8, ProfileInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        if ((i & 4) == 0) {
            this.account = null;
        } else {
            this.account = thumbnailRef;
        }
        this.token = str3;
    }

    public ProfileInfo(String str) {
        super();
        // Throws NullPointerException for a null token.
        str.getClass();
        this.title = null;
        this.description = null;
        this.account = null;
        this.token = str;
    }

    public final A4xRequestAppInfo getAccount() {
        return this.account;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAccount(A4xRequestAppInfo thumbnailRef) {
        this.account = thumbnailRef;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    @Override
    public final String toString() {
        // The output is the JSON form from Companion.serializer(), not a field-by-field listing.
        return Json.Default.encodeToString(Companion.serializer(), this);
    }
}
