/*
 * Media source given by a URL and a local flag. As a PlayerCallback it sets the URL as a
 * MediaPlayer's data source. On a player event it releases the pooled player and then makes itself
 * that player's source. Equality and hash use both url and isLocal.
 */
package unnamed;

import android.media.MediaPlayer;

public final class UrlMediaSource implements PlayerCallback {
    public final boolean isLocal;
    public final String url;

    public UrlMediaSource(String url, boolean z) {
        this.url = url;
        this.isLocal = z;
    }

    @Override // unnamed.PlayerCallback
    public void onPlayerReady(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.getClass();
            // Checked exceptions from setDataSource, such as IOException, pass through sneakyThrow
            // unchanged, since this callback declares none.
            mediaPlayer.setDataSource(this.url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.PlayerCallback
    public void onPlayerEvent(PooledPlayer pooledPlayer) {
        pooledPlayer.release();
        pooledPlayer.setSource(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlMediaSource)) {
            return false;
        }
        UrlMediaSource urlMediaSource = (UrlMediaSource) obj;
        return this.url.equals(urlMediaSource.url) && this.isLocal == urlMediaSource.isLocal;
    }

    @Override
    public int hashCode() {
        // 31-based combination: the url hash times 31, plus the Boolean hash (1231 for true, 1237
        // for false).
        return (this.url.hashCode() * 31) + Boolean.hashCode(this.isLocal);
    }

    @Override
    public String toString() {
        // The text label is UrlSource, not the class name.
        return "UrlSource(url=" + this.url + ", isLocal=" + this.isLocal + ')';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
