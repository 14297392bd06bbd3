/*
 * Abstract value type that renders itself as text and is serialized through the shared
 * BaseClassSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = BaseClassSerializer.class)
public abstract class SerialValue {

    public abstract String toText();

    /**
     * 序列化器
     */
    public final static BaseClassSerializer SERIALIZER = new BaseClassSerializer();
}
