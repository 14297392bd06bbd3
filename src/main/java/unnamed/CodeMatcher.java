/*
 * matchesPrefix walks PREFIXES in list order and returns true at the first prefix the code starts
 * with, and false when none matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Checks strings against a fixed list of prefixes.
 */
public abstract class CodeMatcher {
    public static boolean matchesPrefix(String code) {
        List prefixes = PREFIXES;
        if (prefixes == null || !prefixes.isEmpty()) {
            Iterator iterator = prefixes.iterator();
            while (iterator.hasNext()) {
                // The false argument makes the match case-sensitive; a code of 4375123 returns
                // true at the prefix 4375.
                if (StringsKt.startsWith(code, (String) iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * listOf gives a read-only list, built once when the class loads.
     */
    public static final List PREFIXES = CollectionsKt.listOf(new String[]{"0000", "4371", "4372", "4373", "4374", "4375", "4376", "4377",
            "4471", "4472", "4473", "4474", "4475", "4476", "4477", "4478", "4479", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "4571", "4572",
            "4573", "4574", "4575", "4576", "4577", "4578", "4579", "", "", "", "", "5032", "5033",
            "5271", "5272", "5371", "5372", "5471", "5472", "9371", "9471", "9472", "9473", "9474", "9475", "9476",
            "9571", "9572"});
}
