/*
 * Externalizable proxy for a MapBuilder. writeExternal writes a flags byte of 0, the entry count,
 * then each key and value. readExternal reads the same layout into a freshly built map.
 * readResolve then returns that map, not the proxy, to whoever deserialized it.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class SerializableMap implements Externalizable {
    public MapBuilder map;

    private final Object readResolve() {
        return this.map;
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        objectInput.getClass();
        byte readByte = objectInput.readByte();
        // Any nonzero flags byte is rejected, so streams in another layout fail early.
        if (readByte != 0) {
            throw new InvalidObjectException(HashCombiner.describe(readByte, "Unsupported flags value: "));
        }
        int readInt = objectInput.readInt();
        // A negative count goes to Check.illegalValue; a count of 0 builds an empty map.
        if (readInt >= 0) {
            MapBuilder builder = new MapBuilder(readInt);
            for (int i = 0; i < readInt; i++) {
                // Arguments are evaluated left to right, so the key is read before the value,
                // matching the write order.
                builder.put(objectInput.readObject(), objectInput.readObject());
            }
            this.map = (MapBuilder) builder.build();
            return;
        }
        Check.illegalValue(readInt, "Illegal size value: ");
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        for (Map.Entry entry : (Iterable<Map.Entry>) this.map.entrySet()) {
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
