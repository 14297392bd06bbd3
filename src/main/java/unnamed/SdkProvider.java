package unnamed;

/** What an SDK component source exposes: its shared map, its resource lookup and its version. */
public interface SdkProvider {
    MapBacked getMap();

    ResourceLookup getLookup();

    String getVersion();
}
