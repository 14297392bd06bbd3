/*
 * Turns a numeric kind into a single field read on a descriptor object, so one class can act as
 * many different ConfigBlock functions. Each case casts the argument to the type that kind
 * expects, rejects null through getClass(), and returns one field. Some kinds return the same
 * field as others.
 */
package unnamed;

public final class FieldAccessor implements ConfigBlock {
    /**
     * Fixed at construction; it picks the one switch case that every invoke call runs.
     */
    public final int kind;

    public FieldAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        ProtoMessage4 nestedMessage;
        // In every case a null argument throws NullPointerException through getClass(). An
        // argument of the wrong type throws ClassCastException at the cast, except in case 2.
        switch (kind) {
            case 0:
                ProtoField field = (ProtoField) object;
                field.getClass();
                return field.name;
            case 1:
                field = (ProtoField) object;
                field.getClass();
                return field.type;
            case 2:
                object.getClass();
                // A non-null argument that is not a ProtoMessage4 gives null instead of throwing.
                nestedMessage = object instanceof ProtoMessage4 ? (ProtoMessage4) object : null;
                return nestedMessage;
            // Only checks that the argument is a non-null String, then returns null.
            case 3:
                ((String) object).getClass();
                return null;
            // Kinds 4 and 6 both return start, and kinds 5 and 7 both return end.
            case 4:
                TypeDescriptor range = (TypeDescriptor) object;
                range.getClass();
                return range.start;
            case 5:
                range = (TypeDescriptor) object;
                range.getClass();
                return range.end;
            case 6:
                range = (TypeDescriptor) object;
                range.getClass();
                return range.start;
            case 7:
                range = (TypeDescriptor) object;
                range.getClass();
                return range.end;
            // Kind 8 returns defaultValue. Kinds 9 and 12 both return typeName, 10 and 13 return
            // fieldName, and 11 and 14 return extension.
            case 8:
                EntryDescriptor entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.defaultValue;
            case 9:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.typeName;
            case 10:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.fieldName;
            case 11:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.extension;
            case 12:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.typeName;
            case 13:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.fieldName;
            case 14:
                entry = (EntryDescriptor) object;
                entry.getClass();
                return entry.extension;
            // Kinds 15 to 18 each read a different field of an EnumValueDescriptor.
            case 15:
                EnumValueDescriptor enumOptions = (EnumValueDescriptor) object;
                enumOptions.getClass();
                return enumOptions.name;
            case 16:
                enumOptions = (EnumValueDescriptor) object;
                enumOptions.getClass();
                return enumOptions.number;
            case 17:
                enumOptions = (EnumValueDescriptor) object;
                enumOptions.getClass();
                return enumOptions.options;
            case 18:
                enumOptions = (EnumValueDescriptor) object;
                enumOptions.getClass();
                return enumOptions.aliases;
            // Kinds 19 and 24 both return fields, 20 and 23 return name, 21 and 25 return
            // nestedTypes, and 22 and 26 return enumTypes.
            case 19:
                MessageDescriptor message = (MessageDescriptor) object;
                message.getClass();
                return message.fields;
            case 20:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.name;
            case 21:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.nestedTypes;
            case 22:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.enumTypes;
            case 23:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.name;
            case 24:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.fields;
            case 25:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.nestedTypes;
            case 26:
                message = (MessageDescriptor) object;
                message.getClass();
                return message.enumTypes;
            case 27:
                OneofDescriptor oneof = (OneofDescriptor) object;
                oneof.getClass();
                return oneof.name;
            case 28:
                oneof = (OneofDescriptor) object;
                oneof.getClass();
                return oneof.index;
            // Takes every kind outside 0 to 28, including negative values, and reads the fields of
            // a OneofDescriptor.
            default:
                oneof = (OneofDescriptor) object;
                oneof.getClass();
                return oneof.fields;
        }
    }
}
