package unnamed;

import android.net.Uri;

import java.util.Map;

public interface TrackSource
{
    default TrackExtractor[] getTracks(final Uri uri, final Map map) {
        return createTracks();
    }
    
    TrackExtractor[] createTracks();
}
