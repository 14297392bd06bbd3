/*
 * Serializable value of five URL strings with value equality, hashing and a readable toString. The
 * decoding constructor requires all five fields to have been present, and Companion supplies the
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MeetingMediaPlacement {
    public static final MediaPlacementCompanion Companion = new MediaPlacementCompanion();

    public final String audioHostUrl;

    public final String audioFallbackUrl;

    public final String signalingUrl;

    public final String turnControlUrl;

    public final String eventIngestionUrl;

    public MeetingMediaPlacement(
        int seen,
        String audioHostUrl,
        String audioFallbackUrl,
        String signalingUrl,
        String turnControlUrl,
        String eventIngestionUrl
    ) {
        // The low five bits of seen must all be set; for example seen=15 means the fifth field was
        // absent and a missing-field exception follows.
        if (31 == (seen & 31)) {
            this.audioHostUrl = audioHostUrl;
            this.audioFallbackUrl = audioFallbackUrl;
            this.signalingUrl = signalingUrl;
            this.turnControlUrl = turnControlUrl;
            this.eventIngestionUrl = eventIngestionUrl;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, MediaPlacementSerializer.INSTANCE.d());
            // Ends this branch so the final fields are never left unassigned on a normal exit.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MeetingMediaPlacement)) {
            return false;
        }

        MeetingMediaPlacement otherPlacement = (MeetingMediaPlacement) other;

        // Intrinsics.areEqual compares null-safely, so equals tolerates null fields.
        return Intrinsics.areEqual(audioHostUrl, otherPlacement.audioHostUrl)
            && Intrinsics.areEqual(audioFallbackUrl, otherPlacement.audioFallbackUrl)
            && Intrinsics.areEqual(signalingUrl, otherPlacement.signalingUrl)
            && Intrinsics.areEqual(turnControlUrl, otherPlacement.turnControlUrl)
            && Intrinsics.areEqual(eventIngestionUrl, otherPlacement.eventIngestionUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // audioHostUrl and eventIngestionUrl are dereferenced directly, so hashing needs both
        // non-null even though equals accepts nulls.
        return Strings.mixHash(
            Strings.mixHash(
                Strings.mixHash(audioHostUrl.hashCode() * 31, 31, audioFallbackUrl),
                31,
                signalingUrl
            ),
            31,
            turnControlUrl
        )
            + eventIngestionUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text reads MediaPlacement(...), not MeetingMediaPlacement.
        StringBuilder sb = LogUtils.newBuilder5(
            "MediaPlacement(audioHostUrl=", audioHostUrl, ", audioFallbackUrl=", audioFallbackUrl, ", signalingUrl="
        );
        Strings.appendFields(sb, signalingUrl, ", turnControlUrl=", turnControlUrl, ", eventIngestionUrl=");
        return Strings.finishString(sb, eventIngestionUrl, ")");
    }
}
