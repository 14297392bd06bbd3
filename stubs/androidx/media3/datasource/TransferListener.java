// Stand-in for androidx.media3.datasource.TransferListener (media3-datasource, an AAR): the app's media
// sources only hand the listener on to their data sources; no member of it is called.
package androidx.media3.datasource;

public interface TransferListener {
}
