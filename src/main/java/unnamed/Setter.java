package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

/**
 * Field writer chosen by kind, the setter half of a ConfigPair (ConfigValueAdapter.canOverwrite):
 * stores second into a field of first and returns Unit. Kinds 18, 23 and 24 were SettingsComparator's
 * (moved here); 28 and 29 write the LevelValueData fields that SettingFieldGetter 5 and 6 read; 7 and 8
 * write RecapLinkData's mode and supported modes (RecordDiffCallback.canOverwrite).
 */
public final class Setter implements Function2 {
    public final int kind;

    public Setter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts its arguments, so the wrong types throw ClassCastException.
        switch (this.kind) {
            case 7: {
                RecapLinkData data = (RecapLinkData) first;
                data.mode = (String) second;
                return Unit.INSTANCE;
            }
            case 8: {
                RecapLinkData data = (RecapLinkData) first;
                data.supportedModes = (List) second;
                return Unit.INSTANCE;
            }
            case 18: {
                RangeConfig config = (RangeConfig) first;
                config.fallback = (Integer) second;
                return Unit.INSTANCE;
            }
            case 23: {
                BoolValueData data = (BoolValueData) first;
                data.secondFlag = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 24: {
                BoolValueData data = (BoolValueData) first;
                data.enabled = (Boolean) second;
                return Unit.INSTANCE;
            }
            case 28: {
                LevelValueData data = (LevelValueData) first;
                data.level = (Integer) second;
                return Unit.INSTANCE;
            }
            case 29: {
                LevelValueData data = (LevelValueData) first;
                data.value = (Integer) second;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No field for kind " + this.kind);
        }
    }
}
