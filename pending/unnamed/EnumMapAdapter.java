/*
 * Converts JSON values in one of three ways, chosen by the kind set in the constructor. In the map
 * way, Map objects are read and written through key and value sub-adapters. In the wrapper way,
 * the adapter is picked from a value's runtime class when writing. In the enum way, constants are
 * translated to and from their serialized names. The map way builds two wrapper instances around
 * its key and value adapters, reads with the adapters those wrappers hold, and writes values
 * through the value wrapper. The three Object fields change meaning with kind, so every use casts
 * them by the kind its constructor set.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EnumMapAdapter extends ValueAdapter {
    // 0: map adapter, 1: runtime-type wrapper, 2: enum adapter
    public final int kind;
    /**
     * Holds the table from serialized name or alternate to constant in kind 2, the JsonMapper in
     * kind 1, and the key wrapper in kind 0.
     */
    public final Object context;
    /**
     * Holds the table from toString text to constant in kind 2, the wrapped ValueAdapter in kind
     * 1, and the value wrapper in kind 0.
     */
    public final Object delegate;
    /**
     * Holds the table from constant to serialized name in kind 2, the declared Type in kind 1, and
     * the InstanceFactory that creates new maps in kind 0.
     */
    public final Object type;

    /**
     * Builds the three enum lookup tables in one pass over the fields the privileged action
     * returns.
     */
    public EnumMapAdapter(Class enumClass) {
        this.kind = 2;
        final HashMap nameStrings = new HashMap();
        final HashMap stringToConstant = new HashMap();
        final HashMap constantToName = new HashMap();
        try {
            // Each field is read with get(null) and cast to Enum, so the action must yield only
            // the enum's constant fields: any other static field fails the cast, and an instance
            // field throws on the null receiver.
            for (final Field constantField : (Field[]) AccessController.doPrivileged(new DeclaredFieldsAction(enumClass))) {
                Enum enumInstance = (Enum) constantField.get(null);
                String name = enumInstance.name();
                String str = enumInstance.toString();
                // With a JsonName annotation, every alternate maps to the constant for reading,
                // and value replaces name() as the primary name for both reading and writing. For
                // example, RED with value r and alternate red reads from both r and red, and is
                // written as r.
                JsonName serializedName = constantField.getAnnotation(JsonName.class);
                if (serializedName != null) {
                    String value = serializedName.value();
                    String[] alternate = serializedName.alternate();
                    for (String str2 : alternate) {
                        nameStrings.put(str2, enumInstance);
                    }
                    name = value;
                }
                // A later put overwrites an earlier one on the same key, so when two constants
                // claim one name, the one processed later wins.
                nameStrings.put(name, enumInstance);
                // toString texts go in a separate table that read uses only as a fallback.
                stringToConstant.put(str, enumInstance);
                constantToName.put(enumInstance, name);
            }
            this.context = nameStrings;
            this.delegate = stringToConstant;
            this.type = constantToName;
        } catch (IllegalAccessException e) {
            ErrorUtils.raise(e);
            // The throw ends the catch path abruptly, so the final fields need no assignment
            // there.
            throw null;
        }
    }

    /**
     * Pairs a delegate adapter with the mapper and the declared type, so that write can switch to
     * the adapter for a value's runtime type.
     */
    public EnumMapAdapter(JsonMapper context, ValueAdapter delegate, Type type) {
        this.kind = 1;
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * Wraps the key and value adapters in kind-1 wrappers and keeps the factory that produces an
     * empty map for each read.
     */
    public EnumMapAdapter(ConstructorFactory constructorConstructor, JsonMapper gson, Type keyType, ValueAdapter keyTypeAdapter, Type valueType, ValueAdapter valueTypeAdapter, InstanceFactory constructor) {
        this.kind = 0;
        this.context = new EnumMapAdapter(gson, keyTypeAdapter, keyType);
        this.delegate = new EnumMapAdapter(gson, valueTypeAdapter, valueType);
        this.type = constructor;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonFormatException {
        Object result2 = null;
        switch (this.kind) {
            case 0: {
                // Reads bypass the wrappers and use the adapters they hold, so runtime-type
                // selection applies only when writing.
                ValueAdapter valueTypeAdapter = (ValueAdapter) ((EnumMapAdapter) this.delegate).delegate;
                ValueAdapter keyTypeAdapter = (ValueAdapter) ((EnumMapAdapter) this.context).delegate;
                JsonTokenType jsonToken = reader.peek();
                // A JSON null yields a null map rather than an empty one.
                if (jsonToken == JsonTokenType.NULL) {
                    reader.nextNull();
                } else {
                    Map map2 = (Map) ((InstanceFactory) this.type).create();
                    // In the array form, each entry is its own two-element array. For example,
                    // [[1,"a"],[2,"b"]] becomes {1=a, 2=b}, with each array opened and closed
                    // around the key and value reads.
                    if (jsonToken == JsonTokenType.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginArray();
                            Object key = keyTypeAdapter.read(reader);
                            // put returns the value the key held before, so a key already mapped
                            // to a non-null value throws ApiException.
                            if (map2.put(key, valueTypeAdapter.read(reader)) != null) {
                                throw new ApiException("duplicate key: " + key, 9);
                            }
                            reader.endArray();
                        }
                        reader.endArray();
                        result2 = map2;
                    } else {
                        // In the object form, property names are the keys, so the key adapter has
                        // to read each name from the token prepared below.
                        reader.beginObject();
                        while (reader.hasNext()) {
                            JsonInputAccess.instance.getClass();
                            // For a tree reader, the entry's value is pushed first and a string
                            // primitive of its name on top. The key adapter therefore reads the
                            // name, and the value adapter then reads the value.
                            if (reader instanceof JsonTreeInput) {
                                JsonTreeInput treeReader = (JsonTreeInput) reader;
                                treeReader.expect(JsonTokenType.NAME);
                                Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
                                treeReader.push(entry.getValue());
                                treeReader.push(new JsonPrimitiveValue((String) entry.getKey()));
                            } else {
                                // For a streaming reader, the peeked state is rewritten so the key
                                // adapter's read consumes the pending name. A state of 0 makes
                                // doPeek compute it first, and any state outside the three handled
                                // ones fails with "Expected a name".
                                int i = reader.peeked;
                                if (i == 0) {
                                    i = reader.doPeek();
                                }
                                if (i == 13) {
                                    reader.peeked = 9;
                                } else if (i == 12) {
                                    reader.peeked = 8;
                                } else if (i == 14) {
                                    reader.peeked = 10;
                                } else {
                                    Assertions.failWith(new StringBuilder("Expected a name but was ").append(reader.peek()), reader.locationString());
                                }
                            }
                            Object key2 = keyTypeAdapter.read(reader);
                            if (map2.put(key2, valueTypeAdapter.read(reader)) != null) {
                                throw new ApiException("duplicate key: " + key2, 9);
                            }
                        }
                        reader.endObject();
                        result2 = map2;
                    }
                }
                return result2;
            }
            case 1:
                // Reading passes straight to the delegate; the declared and runtime types matter
                // only in write.
                return ((ValueAdapter) this.delegate).read(reader);
            default: {
                if (reader.peek() == JsonTokenType.NULL) {
                    reader.nextNull();
                    return null;
                }
                // Lookup tries serialized names and alternates first, then toString texts. A
                // string found in neither table yields null rather than an error.
                String value = reader.nextString();
                Object result = (Enum) ((HashMap) this.context).get(value);
                if (result == null) {
                    result = (Enum) ((HashMap) this.delegate).get(value);
                }
                return result;
            }
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                // Keys are written as String.valueOf(key), never through the key adapter, so a
                // null key becomes the name "null".
                Map map = (Map) value;
                EnumMapAdapter adapter = (EnumMapAdapter) this.delegate;
                if (map == null) {
                    writer.nullValue();
                    return;
                }
                writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    writer.name(String.valueOf(entry.getKey()));
                    adapter.write(writer, entry.getValue());
                }
                writer.endObject();
                return;
            }
            case 1: {
                ValueAdapter adapter = (ValueAdapter) this.delegate;
                Type declaredType = (Type) this.type;
                Type runtimeType;
                // The runtime class is used only for a non-null value whose declared type is a
                // plain class or a type variable; any other kind of Type keeps the declared type.
                if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
                    runtimeType = value.getClass();
                } else {
                    runtimeType = declaredType;
                }
                // Class objects are unique per loaded class, so the identity test detects a value
                // whose class differs from the declared one.
                if (runtimeType != declaredType) {
                    ValueAdapter adapter2 = ((JsonMapper) this.context).adapterFor(new TypeKey(runtimeType));
                    // A reflective runtime adapter replaces the declared one only if the declared
                    // adapter, unwrapped through its delegating chain, is reflective too; a
                    // non-reflective runtime adapter always wins. For example, with declared
                    // Animal and a Dog value, a custom Dog adapter is used, but a reflective one
                    // only when Animal's adapter is also reflective.
                    if (adapter2 instanceof ReflectiveAdapter) {
                        ValueAdapter adapter3 = adapter;
                        while (adapter3 instanceof DelegatingAdapter) {
                            ValueAdapter next = ((DelegatingAdapter) adapter3).serializationDelegate();
                            // The loop stops when a delegate returns itself, so a self-referencing
                            // adapter ends the unwrapping instead of looping forever.
                            if (next == adapter3) {
                                break;
                            }
                            adapter3 = next;
                        }
                        if (adapter3 instanceof ReflectiveAdapter) {
                            adapter = adapter2;
                        }
                    } else {
                        adapter = adapter2;
                    }
                }
                adapter.write(writer, value);
                return;
            }
            default: {
                Enum<?> constant = (Enum) value;
                // A null constant writes a JSON null, and so does a constant missing from the name
                // table.
                writer.value(constant == null ? null : (String) ((HashMap) this.type).get(constant));
                return;
            }
        }
    }

}
