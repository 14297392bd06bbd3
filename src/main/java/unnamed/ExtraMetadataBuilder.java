package unnamed;

import android.os.Bundle;

/** Values an ExtraMetadata is built from; kind is the builder's variant as its callers pass it. */
public final class ExtraMetadataBuilder {
    public final int kind;
    public Bundle bundle = new Bundle();

    public ExtraMetadataBuilder(int kind) {
        this.kind = kind;
    }
}
