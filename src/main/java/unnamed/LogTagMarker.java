/*
 * Source-only annotation carrying a RepeatingKey for a String android_log_tag value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagMarker {

    RepeatingKey LOG_TAG_INFO = new RepeatingKey("android_log_tag", String.class, false, false);
}
