/*
 * Rewrites each incoming track format before the base handler resolves it. It first chooses the
 * DRM data: the fallbackRoute field if set, otherwise the request's own, and then an entry from
 * routeOverrides for that scheme type if one exists. It also drops the first private frame from
 * the transport stream timestamp owner out of the metadata. A new format is built through
 * buildUpon only when either value changed; otherwise the original request object goes to
 * super.resolveRequest.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.exoplayer.upstream.Allocator;

import java.util.Map;

public final class FormatAdjustingQueue extends BaseRouteRequestHandler {
    /**
     * When non-null, this wins over the DRM data carried by the request, though a matching
     * override can still replace it.
     */
    public DrmInitData fallbackRoute;
    /**
     * Looked up by the chosen DRM data's schemeType; a non-null hit replaces that DRM data, and a
     * miss keeps it.
     */
    public final Map routeOverrides;

    public FormatAdjustingQueue(Allocator allocator, DrmSessionManager drmSessionManager, DrmEventDispatcher drmEventDispatcher, Map routeOverrides) {
        super(allocator, drmSessionManager, drmEventDispatcher);
        this.routeOverrides = routeOverrides;
    }

    @Override
    public final TrackFormat resolveRequest(TrackFormat request) {
        TrackMetadata stripped;
        DrmInitData drmInitData = this.fallbackRoute;
        if (drmInitData == null) {
            drmInitData = request.drmInitData;
        }
        if (drmInitData != null) {
            DrmInitData drmInitData2 = (DrmInitData) this.routeOverrides.get(drmInitData.schemeType);
            if (drmInitData2 != null) {
                drmInitData = drmInitData2;
            }
        }
        TrackMetadata metadata = request.metadata;
        if (metadata != null) {
            // Drop the transport stream timestamp entry from the metadata, if present.
            MetadataEntry[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    MetadataEntry entry = entries[i];
                    if (!(entry instanceof PrivFrame) || !"com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame) entry).owner)) {
                        i++;
                    } else {
                        break;
                    }
                } else {
                    // -1 means no matching entry was found, so the metadata object is kept
                    // unchanged and the rebuild test below sees the same reference.
                    i = -1;
                    break;
                }
            }
            if (i != -1) {
                // A metadata holding only the timestamp entry becomes null rather than an empty
                // entry array.
                if (length == 1) {
                    stripped = null;
                } else {
                    MetadataEntry[] remaining = new MetadataEntry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries before the removed index keep their slot and later ones
                            // shift down by one; for [A, T, B] with T at 1, A goes to 0 and B
                            // (index 2) goes to 1.
                            remaining[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    stripped = new TrackMetadata(remaining);
                }
                metadata = stripped;
            }
        }
        // Compares references, so an override that maps to the same object and metadata with no
        // timestamp entry leave the request untouched.
        if (drmInitData != request.drmInitData || metadata != request.metadata) {
            MediaFormat builder = request.buildUpon();
            builder.metadata = metadata;
            builder.drmInitData = drmInitData;
            request = new TrackFormat(builder);
        }
        return super.resolveRequest(request);
    }
}
