/*
 * A ThrottledCache specialised for RecapLinkData. It supplies a fetcher, decides whether a newer
 * value differs from an older one, copies selected fields between two records, and parses a record
 * from JSON. Values arrive as Object and are cast to RecapLinkData, with null allowed in
 * isDifferent and canOverwrite.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import java.util.ArrayList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;

public final class RecordDiffCallback extends ThrottledCache {

    public RecordDiffCallback(final DevicePropertyKey key, final DeviceChannel origin, final Long timeout, final String reason) {
        super(key, origin, timeout, reason);
    }

    @Override
    public final ConfigBlock createFetcher() {
        return new PropertyValueWriter(this, 1);
    }

    @Override
    public final boolean isDifferent(final Object olderValue, final Object newerValue) {
        final RecapLinkData older = (RecapLinkData) olderValue;
        final RecapLinkData newer = (RecapLinkData) newerValue;
        // True when the field picked by FieldSelector(23) differs, or when the supportedModes
        // lists differ. A null record contributes null for supportedModes.
        return Objects3.fieldsDiffer(older, newer, CollectionsKt.listOf(new FieldSelector(23))) ||
            Objects3.listsDiffer(older != null ? older.supportedModes : null, newer != null ? newer.supportedModes : null);
    }

    // Runs each getter/setter pair; returns true if any value was copied.
    @Override
    public final boolean canOverwrite(final Object intoValue, final Object fromValue) {
        final RecapLinkData into = (RecapLinkData) intoValue;
        final RecapLinkData from = (RecapLinkData) fromValue;
        // Getter/setter pairs: left reads a value from the first argument, and right writes it
        // into the second.
        final ArrayList<ConfigPair> arrayList = new ArrayList<ConfigPair>();
        arrayList.add(new ConfigPair(new FieldSelector(24), new Setter(7)));
        arrayList.add(new ConfigPair(new FieldSelector(25), new Setter(8)));

        boolean anyUpdated = false;
        for (final Object element : arrayList) {
            final ConfigPair block = (ConfigPair) element;
            updated: {
                if (into != null) {
                    // A value read from into is copied only when it is non-null and from is
                    // non-null. Otherwise this pair leaves the flag as it was.
                    final Object value = block.left.invoke((Object) into);
                    if (value != null) {
                        final Unit applied;
                        if (from != null) {
                            block.right.invoke((Object) from, value);
                            applied = Unit.INSTANCE;
                        }
                        else {
                            applied = null;
                        }
                        if (applied != null) {
                            break updated;
                        }
                    }
                } else {
                    block.getClass();
                }

                // A pair that copies nothing keeps anyUpdated unchanged, so once true it stays
                // true. Example: the first getter returns null and the second copies a value, so
                // the result is true.
                if (!anyUpdated) {
                    anyUpdated = false;
                    continue;
                }
            }
            anyUpdated = true;
        }
        return anyUpdated;
    }

    @Override
    public final Object load(final JsonElement attribute) {
        final JsonElement set = (JsonElement) attribute;
        // The null check sits outside the try, so a null element throws NullPointerException
        // instead of returning null.
        set.getClass();
        try {
            final Json default1 = Json.Default;
            // getJsonObject throws for a non-object element. That error and any decoding error are
            // caught and turned into a null result.
            final JsonObject extract = JsonElementKt.getJsonObject(set);
            default1.getClass();
            return (RecapLinkData) default1.decodeFromJsonElement((KSerializer) RecapLinkData.Companion.serializer(), extract);
        }
        catch (final Exception x1) {
            return null;
        }
    }
}
