package unnamed;

import java.util.Objects;

/**
 * One error case the bridge can be asked to throw: its id, a label, a description, the name of the
 * exception class thrown and, for NVHttpResponseException cases, the ApiResultCode value it carries.
 */
public final class BridgeErrorCase {
    public final String id;
    public final String label;
    public final String description;
    public final String exceptionClass;
    public final Integer code;

    public BridgeErrorCase(String id, String label, String description, String exceptionClass, Integer code) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.exceptionClass = exceptionClass;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeErrorCase)) {
            return false;
        }
        BridgeErrorCase other = (BridgeErrorCase) obj;
        return Objects.equals(id, other.id) && Objects.equals(label, other.label)
                && Objects.equals(description, other.description)
                && Objects.equals(exceptionClass, other.exceptionClass) && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, description, exceptionClass, code);
    }

    @Override
    public String toString() {
        return "BridgeErrorCase(id=" + id + ", label=" + label + ", description=" + description
                + ", exceptionClass=" + exceptionClass + ", code=" + code + ")";
    }
}
