// Stand-in for androidx.media3.exoplayer.upstream.Allocator (media3-exoplayer, an AAR no Maven Central
// registry serves): the media sources only pass it on, so no members are declared.
package androidx.media3.exoplayer.upstream;

public interface Allocator {
}
