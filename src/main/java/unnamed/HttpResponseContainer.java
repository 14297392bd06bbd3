/*
 * Immutable pair of an HTTP response object and the type it is expected to have, with value
 * equality and hashing over both fields.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * 表示 HTTP 请求返回的响应及其预期类型 [expectedType]。
 */
public final class HttpResponseContainer {

    /**
     * 响应预期的类型
     */
    public final TypeInfo expectedType;

    /**
     * 响应对象
     */
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here. For example, hash codes 2 and 5 give 2 * 31 + 5 = 67.
        int result = this.expectedType.hashCode() * 31;
        return result + this.response.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, before the type and field checks.
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpResponseContainer)) {
            return false;
        } else {
            HttpResponseContainer otherContainer = (HttpResponseContainer)other;
            // Intrinsics.areEqual checks for null on either side before calling equals.
            if (!Intrinsics.areEqual(this.expectedType, otherContainer.expectedType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.response, otherContainer.response)) {
                return false;
            }

            return true;
        }
    }
}
