package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

/**
 * Generated messages that also keep the fields they did not recognise (unknownFields, empty until
 * set).
 */
public abstract class ProtoMessageBase extends IntMethodMessage implements MessageLiteOrBuilder {
    protected UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();
}
