package unnamed;

/**
 * Gson's TypeAdapterFactory under the name the app's factories implement (the app's own class
 * TypeAdapterFactory takes Gson's simple name in this package).
 */
public interface AdapterFactory extends com.google.gson.TypeAdapterFactory {
}
