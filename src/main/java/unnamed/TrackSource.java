package unnamed;

import android.net.Uri;

import java.util.Map;

public interface TrackSource
{
    default TrackInfo2[] getTracks(final Uri uri, final Map map) {
        return createTracks();
    }
    
    TrackInfo2[] createTracks();
}
