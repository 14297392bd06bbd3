/*
 * A value paired with its HTTP headers under the fixed key "file". That key is folded into the
 * hash and printed in toString.
 */
package unnamed;

import io.ktor.http.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class FormPart {
  public final Object value;
  public final Headers headers;

  public FormPart(Object value, Headers headers) {
    this.value = value;
    this.headers = headers;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof FormPart) {
      FormPart formPart = (FormPart) obj;
      // The value uses null-safe equality but headers uses equals directly. A null headers field
      // therefore throws NullPointerException here and in hashCode.
      if (Intrinsics.areEqual(value, formPart.value) && headers.equals(formPart.headers)) {
        return true;
      }
    }
    return false;
  }

  @Override public final int hashCode() {
    // 97434116 is the hash of the fixed key "file" already multiplied by 31
    int result = ((value == null ? 0 : value.hashCode()) + 97434116) * 31;
    return headers.hashCode() + result;
  }

  @Override public final String toString() {
    return "FormPart(key=file, value=" + value + ", headers=" + headers + ")";
  }
}
