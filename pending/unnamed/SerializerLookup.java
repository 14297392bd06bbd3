/*
 * Chooses kotlinx.serialization serializers for values known only at runtime and for described
 * types, and also builds a default AppConfig. serializerForValue picks a serializer by the runtime
 * kind of the value and calls serializerForCollection for lists, sets and map keys and values.
 * serializerForCollection calls serializerForValue again on each non-null element, so nested
 * collections are handled recursively. serializerForType prefers a lookup from the full KType when
 * it has type arguments, and otherwise looks up the class.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.StringSerializer;

public abstract class SerializerLookup {
  /**
   * Builds the options with three fresh providers, level 0 and the enabled flag set to true, then
   * wraps them in a new AppConfig.
   */
  public static AppConfig defaultJson() {
    FactoryProvider factoryProvider = new FactoryProvider();
    ManagerProvider managerProvider = new ManagerProvider();
    ConfigFactoryProvider configFactoryProvider = new ConfigFactoryProvider();
    AppConfig options = AppConfig.create();
    new OptionsBuilder(options);
    options.put(AppConfig.FACTORY_PROVIDER, factoryProvider);
    options.put(AppConfig.MANAGER_PROVIDER, managerProvider);
    options.put(AppConfig.CONFIG_FACTORY_PROVIDER, configFactoryProvider);
    options.put(AppConfig.DEFAULT_LEVEL, 0);
    options.put(AppConfig.ENABLED, Boolean.TRUE);
    return new AppConfig(Options.from(options));
  }

  /**
   * Null elements are skipped when picking serializers. Serializers with the same serial name
   * count as one, so mixed element types fail here. An empty or all-null collection falls back to
   * StringSerializer.
   */
  public static final KSerializer serializerForCollection(Collection collection, SerializersModule module) {
    List values = CollectionUtils.filterNotNull(collection);
    ArrayList serializers = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
    for(Object value: values) {
      serializers.add(SerializerLookup.serializerForValue(value, module));
    }
    ArrayList distinctSerializers = new ArrayList();
    HashSet serialNames = new HashSet();
    // Only the first serializer for each serial name is kept, so repeated element types collapse
    // to one. For example [1, "a"] leaves both kotlin.Int and kotlin.String and throws below,
    // while [1, 2] leaves one.
    for(Object serializer: serializers) {
      if(serialNames.add(((KSerializer)serializer).getDescriptor().getSerialName())) {
        distinctSerializers.add(serializer);
      }
    }
    if(distinctSerializers.size() > 1) {
      StringBuilder builder = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
      ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctSerializers, 10));
      for(Object serializer: distinctSerializers) {
        names.add(((KSerializer)serializer).getDescriptor().getSerialName());
      }
      String s = builder.append(names).toString();
      throw new IllegalStateException(s.toString());
    }
    KSerializer elementSerializer = (KSerializer)CollectionUtils.firstOrNull(distinctSerializers);
    if(elementSerializer == null) {
      elementSerializer = StringSerializer.INSTANCE;
    }
    // A collection holding nulls needs a nullable element serializer.
    if(!elementSerializer.getDescriptor().isNullable() && (collection == null || !collection.isEmpty())) {
      for(Object element: collection) {
        if(element == null) {
          return BuiltinSerializersKt.getNullable(elementSerializer);
        }
      }
    }
    return elementSerializer;
  }

  /**
   * A null value gets a nullable String serializer. A List is checked before the array, Set and
   * Map cases, so a value that is both a List and a Set takes the list branch.
   */
  public static final KSerializer serializerForValue(Object value, SerializersModule module) {
    module.getClass();
    if(value == null) {
      return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
    if(value instanceof List) {
      KSerializer elementSerializer = SerializerLookup.serializerForCollection(((Collection)value), module);
      return new ArrayListSerializer(elementSerializer);
    }
    if(value instanceof Object[]) {
      Object[] array = (Object[])value;
      Object first = null;
      // Only the first array element is used. If it is non-null, its own serializer is returned
      // rather than a list serializer. An empty array, or one whose first element is null, gets an
      // ArrayListSerializer of strings.
      if(array.length != 0) {
        first = array[0];
      }
      if(first != null) {
        return SerializerLookup.serializerForValue(first, module);
      }
      StringSerializer textSerializer = StringSerializer.INSTANCE;
      return new ArrayListSerializer(textSerializer);
    }
    // Sets get a LinkedHashSetSerializer, lists an ArrayListSerializer and maps a
    // LinkedHashMapSerializer. Each goes through the same homogeneity check.
    if(value instanceof Set) {
      KSerializer elementSerializer = SerializerLookup.serializerForCollection(((Collection)value), module);
      return new LinkedHashSetSerializer(elementSerializer);
    }
    if(value instanceof Map) {
      Map map = (Map)value;
      // Keys and values are checked separately. For example, {"a": 1, "b": null} gives String keys
      // and a nullable Int value serializer.
      KSerializer keySerializer = SerializerLookup.serializerForCollection(map.keySet(), module);
      KSerializer valueSerializer = SerializerLookup.serializerForCollection(map.values(), module);
      return new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }
    ClassReferences.of(value.getClass());
    KClass valueClass = ClassReferences.of(value.getClass());
    // Any other value is looked up by its runtime class alone, so generic type arguments play no
    // part. serializerNotRegistered throws when nothing is found.
    KSerializer serializer = SerializersKt.serializerOrNull(valueClass);
    if(serializer == null) {
      Platform_commonKt.serializerNotRegistered(valueClass);
      throw null;
    }
    return serializer;
  }

  public static final KSerializer serializerForType(SerializersModule module, TypeDescription typeInfo) {
    module.getClass();
    typeInfo.getClass();
    KClass type = typeInfo.type;
    KType kType = typeInfo.kType;
    // A KType with type arguments is tried first, because the class alone cannot describe
    // something like List of String. If that lookup returns null, or the type has no arguments,
    // the class lookup is used.
    if(kType != null) {
      KSerializer typedSerializer;
      if(kType.getArguments().isEmpty()) {
        typedSerializer = null;
      }
      else {
        typedSerializer = TypeSerializers.serializerOrNull(module, kType, false);
      }
      if(typedSerializer != null) {
        return typedSerializer;
      }
    }
    KSerializer serializer = SerializersKt.serializerOrNull(type);
    if(serializer == null) {
      Platform_commonKt.serializerNotRegistered(type);
      throw null;
    }
    // The nullable wrapper is added only on the class path. For example, a KType of Int marked
    // nullable takes the class path, because it has no type arguments, and comes back as a
    // nullable Int serializer.
    return kType != null && kType.isMarkedNullable() ? BuiltinSerializersKt.getNullable(serializer) : serializer;
  }
}
