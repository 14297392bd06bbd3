package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.devices.SearchLocationResponseItem: one place found by a location
 * search. SearchLocationItemSerializer reads and writes it; its deserialize fills the fields after
 * building it (null for an element left out).
 */
public final class SearchLocationItem {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return SearchLocationItemSerializer.INSTANCE;
        }
    }

    public String placeId;
    public String text;
    public String placeRawJson;

    public SearchLocationItem() {
    }
}
