/*
 * Stream and device helpers. streamEx builds a Timeout with a fresh 16-size read buffer.
 * isExcludedName checks a name against a pattern and then against the code prefixes of all known
 * device models. The remaining two methods classify a DeviceModel by its family field.
 */
package unnamed;

import io.ktor.network.util.Timeout;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class StreamUtils {
    /**
     * Each call makes its own ReadBuffer, and the scope must be non-null.
     */
    public static Timeout streamEx(CoroutineScope contextProvider, String str, long j, ConfigBlock configBlock) {
        ReadBuffer readBuffer = new ReadBuffer(16);
        contextProvider.getClass();
        return new Timeout(str, j, readBuffer, contextProvider, configBlock);
    }

    /**
     * A non-empty name matching PatternUtils.PATTERN returns true at once. Any other name returns
     * true only if it starts with one of the codes of some known model, case-sensitively. For
     * example, a code "AB" matches "AB12" but not "ab12".
     */
    public static final boolean isExcludedName(String str) {
        str.getClass();
        Regex emptyPattern = PatternUtils.EMPTY_PATTERN;
        if (str.length() == 0 ? true : !PatternUtils.PATTERN.matches(str)) {
            DeviceModel.Companion.getClass();
            Set models = DeviceModelMatcher.allModels();
            if (!models.isEmpty()) {
                Iterator it = models.iterator();
                while (it.hasNext()) {
                    Set codes = ((DeviceModel) it.next()).codes;
                    // Models whose code set is null or empty are skipped.
                    if (codes != null ? !codes.isEmpty() : false) {
                        Iterator it2 = codes.iterator();
                        while (it2.hasNext()) {
                            if (StringsKt.startsWith(str, (String) it2.next(), false)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * True for the first DeviceGeneration value it checks, or whenever isBirdfyNestDevice holds.
     */
    public static final boolean isBirdfyDevice(DeviceModel model) {
        model.getClass();
        return model.family == DeviceGeneration.Birdfy || isBirdfyNestDevice(model);
    }

    public static final boolean isBirdfyNestDevice(DeviceModel model) {
        model.getClass();
        return model.family == DeviceGeneration.BirdfyNest;
    }
}
