package unnamed;

import java.util.Iterator;
import java.util.Set;
import kotlin.text.StringsKt;

public abstract class StreamUtils {
    public static ReadSession streamEx(ContextProvider contextProvider, String str, long j, ConfigBlock configBlock) {
        ReadBuffer readBuffer = new ReadBuffer(16);
        contextProvider.getClass();
        return new ReadSession(str, j, readBuffer, contextProvider, configBlock);
    }

    public static final boolean isExcludedName(String str) {
        str.getClass();
        u48 emptyPattern = PatternUtils.EMPTY_PATTERN;
        if (str.length() == 0 ? true : !PatternUtils.PATTERN.c(str)) {
            DeviceModel.Companion.getClass();
            Set models = DeviceModelMatcher.allModels();
            if (!models.isEmpty()) {
                Iterator it = models.iterator();
                while (it.hasNext()) {
                    Set codes = ((DeviceModel) it.next()).codes;
                    if (codes != null ? !codes.isEmpty() : true) {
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

    public static final boolean isBirdfyDevice(DeviceModel model) {
        model.getClass();
        return model.type == PlaybackNone.Birdfy || isBirdfyNestDevice(model);
    }

    public static final boolean isBirdfyNestDevice(DeviceModel model) {
        model.getClass();
        return model.type == PlaybackNone.BirdfyNest;
    }
}
