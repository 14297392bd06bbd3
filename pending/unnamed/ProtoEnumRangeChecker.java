/*
 * Implements protobuf's EnumVerifier by choosing, per instance, which enum's forNumber lookup
 * decides whether a wire number is a known value. isInRange is true exactly when that lookup
 * returns non-null, and the four shared constants cover ids 0 to 3.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class ProtoEnumRangeChecker implements EnumVerifier {

    public static final ProtoEnumRangeChecker ENUM_CHECKER_0 = new ProtoEnumRangeChecker(0);
    public static final ProtoEnumRangeChecker ENUM_CHECKER_1 = new ProtoEnumRangeChecker(1);
    public static final ProtoEnumRangeChecker ENUM_CHECKER_2 = new ProtoEnumRangeChecker(2);
    public static final ProtoEnumRangeChecker ENUM_CHECKER_3 = new ProtoEnumRangeChecker(3);

    public final int checkerId;

    public ProtoEnumRangeChecker(int id) {
        this.checkerId = id;
    }

    @Override
    public boolean isInRange(int number) {
        // checkerId picks the enum. Any id other than 0, 1 or 2 falls to OutputPrefixTypeEnum,
        // including 3 and any negative or larger id.
        switch (this.checkerId) {
            case 0:
                return IndexedProtoEnum.forNumber(number) != null;
            case 1:
                return KeyTypeEnum.forNumber(number) != null;
            case 2:
                return CodedProtoEnum.forNumber(number) != null;
            default:
                return OutputPrefixTypeEnum.forNumber(number) != null;
        }
    }
}
