/*
 * Keeps the latest DeviceAbility for a device channel in a ThrottledCache keyed by
 * DevicePropertyKey.Ability. Four input paths feed it. load decodes a JSON object into an ability
 * or null, and applyInitial rebuilds an ability from a device config report merged with the known
 * one. updateStateFromRequest re-encodes a snapshot's ability to JSON and parses it, and
 * applyRange parses a raw device info's ability field. Every path that yields an ability stores it
 * through update, while attachSignals leaves the cache untouched.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class AbilityRequestHandler extends ThrottledCache implements
        DeviceStateSink,
        CommandHandler, StatusFieldProvider {

    /**
     * The channel is also given to the superclass; updateStateFromRequest reads its generation to
     * skip A4x channels.
     */
    public final DeviceChannel config;

    public AbilityRequestHandler(DeviceChannel config) {
        // The 5000L value and the channel's contextId pass through to ThrottledCache unchanged.
        super(DevicePropertyKey.Ability, config, 5000L, config.contextId);
        this.config = config;
    }

    @Override
    public ConfigBlock createFetcher() {
        // Each call returns a new PropertyValueWriter built from this handler and the constant 19.
        return new PropertyValueWriter(this, 19);
    }

    @Override
    public Object load(JsonElement attribute) {
        // This null check sits outside the try block, so a null attribute throws instead of
        // yielding null.
        attribute.getClass();
        try {
            Json json = Json.Default;
            // getJsonObject throws when the element is not a JSON object; that failure, like any
            // decode failure, is caught below and turns into a null result.
            JsonObject element = JsonElementKt.getJsonObject(attribute);
            json.getClass();
            return (DeviceAbility) json.decodeFromJsonElement((KSerializer) DeviceAbility.Companion.serializer(), element);
        } catch (Exception e) {
            return null;
        }
    }

    // Rebuilds the ability from the known one, taking some flags from the A4x device node's
    // deviceSupport (settings) and deviceModel (state) sections
    @Override
    public void applyInitial(String s, DeviceConfig2 report, DevicePropertyParserContext devicePropertyParserContext) {
        // Throws on a null key before any state is read.
        s.getClass();
        DeviceAbility ability = devicePropertyParserContext.ability;
        // The context's ability wins and the cached value is the fallback. Example: with no
        // context ability but a cached one, the cached flags carry over except in the slots the
        // report overrides.
        if (ability == null) {
            ability = (DeviceAbility) cachedValue;
        }
        // Either section may be null. Example: with a null policy but credentials whose
        // devicePersonDetect is true, every support slot comes out false and both person-detect
        // slots come out true.
        SdcardInfo settings = report.policy;
        DeviceModelInfo state = report.credentials;
        // Arguments are positional and must match the DeviceAbility constructor order. With no
        // known ability, a, b, c, n and E come out true and all other copied flags false. The
        // Integer support fields count only when equal to 1; the Boolean ones and the state flags
        // count when true, and null counts as false. devicePersonDetect fills two slots. Several slots are always
        // false. The named flags after them are copied as they are.
        update(new DeviceAbility(
                ability == null || ability.a,
                ability == null || ability.b,
                ability == null || ability.c,
                ability != null && ability.d,
                ability != null && ability.e,
                ability != null && ability.f,
                ability != null && ability.g,
                ability != null && ability.h,
                ability != null && ability.i,
                ability != null && ability.j,
                ability != null && ability.k,
                ability != null && ability.l,
                ability != null && ability.m,
                ability == null || ability.n,
                ability != null && ability.o,
                ability != null && ability.p,
                ability != null && ability.q,
                ability != null && ability.r,
                ability != null && ability.s,
                ability != null && ability.t,
                ability != null && ability.u,
                ability != null && ability.v,
                ability != null && ability.w,
                ability != null && ability.x,
                ability != null && ability.y,
                ability != null && ability.z,
                ability != null && ability.A,
                ability != null && ability.B,
                ability != null && ability.C,
                ability != null && ability.D,
                ability == null || ability.E,
                ability != null && ability.F,
                ability != null && ability.G,
                ability != null && ability.H,
                ability != null && ability.I,
                ability != null && ability.J,
                ability != null && ability.K,
                ability != null && ability.L,
                ability != null && ability.M,
                ability != null && ability.N,
                ability != null && ability.O,
                ability != null && ability.P,
                ability != null && ability.Q,
                settings != null && settings.deviceDormancySupport != null && settings.deviceDormancySupport == 1,
                ability != null && ability.S,
                ability != null && ability.T,
                ability != null && ability.U,
                settings != null && settings.supportRecLamp != null && settings.supportRecLamp == 1,
                ability != null && ability.W,
                ability != null && ability.X,
                ability != null && ability.Y,
                ability != null && ability.Z,
                ability != null && ability.a0,
                ability != null && ability.b0,
                ability != null && ability.c0,
                ability != null && ability.d0,
                ability != null && ability.e0,
                ability != null && ability.f0,
                ability != null && ability.g0,
                ability != null && ability.h0,
                ability != null && ability.i0,
                ability != null && ability.j0,
                settings != null && settings.deviceSupportAlarm != null && settings.deviceSupportAlarm,
                ability != null && ability.l0,
                ability != null && ability.m0,
                ability != null && ability.n0,
                ability != null && ability.o0,
                ability != null && ability.p0,
                false,
                settings != null && settings.deviceSupportMirrorFlip != null && settings.deviceSupportMirrorFlip,
                ability != null && ability.s0,
                ability != null && ability.t0,
                ability != null && ability.u0,
                settings != null && settings.supportAlarmVolume != null && settings.supportAlarmVolume == 1,
                settings != null && settings.supportCryDetect != null && settings.supportCryDetect == 1,
                settings != null && settings.supportChangeCodec != null && settings.supportChangeCodec == 1,
                state != null && state.devicePersonDetect != null && state.devicePersonDetect,
                state != null && state.supportMotionTrack != null && state.supportMotionTrack,
                ability != null && ability.A0,
                state != null && state.devicePersonDetect != null && state.devicePersonDetect,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                ability != null && ability.battery,
                ability != null && ability.hasDualCameras,
                ability != null && ability.supportRtc,
                ability != null && ability.supportRtsa,
                ability != null && ability.extendedTimeout,
                ability != null && ability.supportsText,
                ability != null && ability.supportsBitmask,
                ability != null && ability.supportsList,
                ability != null && ability.enabled,
                ability != null && ability.isSupported,
                ability != null && ability.supportOsd,
                ability != null && ability.hasLight,
                ability != null && ability.nestDevice));
    }

    /**
     * Takes an ability from a snapshot only when the reported side carries one; when the desired
     * side also has one, the desired ability is what gets stored.
     */
    @Override
    public void updateStateFromRequest(String s, Snapshot snapshot, DevicePropertyParserContext devicePropertyParserContext) {
        s.getClass();
        // pair is dereferenced without a check, so a snapshot whose pair is null throws.
        SnapshotPair pair = snapshot.pair;
        ErrorInfo errorInfo = pair.reported;
        Ability abilityInfo = null;

        // With no reported ability, the method logs a warning built lazily from s and stores
        // nothing, even if the desired side has an ability.
        if ((errorInfo != null ? errorInfo.ability : null) == null) {
            AppHelper.warnLazy(new OneArgMessageSupplier(s, 4));
            return;
        }
        boolean nestDevice = StreamUtils.isBirdfyNestDevice(devicePropertyParserContext.deviceModel);
        Json json = Json.Default;
        ErrorInfo primaryInfo = pair.desired;
        // Because the guard above ensured a reported ability exists, abilityInfo is never null
        // after this branch. Example: a desired info whose ability is null falls back to the
        // reported ability.
        if (primaryInfo != null && primaryInfo.ability != null) {
            abilityInfo = primaryInfo.ability;
        } else {
            ErrorInfo fallbackInfo = pair.reported;
            if (fallbackInfo != null) {
                abilityInfo = fallbackInfo.ability;
            }
        }
        json.getClass();
        // The Ability object is written to JSON text and that text goes to parseAbility, the same
        // parser applyRange uses, along with the nest flag derived from the device model.
        DeviceAbility parsed = DeviceUtils.parseAbility(json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(AbilitySerializer.INSTANCE), abilityInfo), nestDevice);
        // An ability that fails to parse leaves the cache unchanged.
        if (parsed == null) {
            return;
        }
        // A4x channels skip storing here even after a successful parse, so their ability changes
        // only through the other paths.
        if ((DeviceGeneration) this.config.generation == DeviceGeneration.A4x) {
            return;
        }
        update(parsed);
    }

    @Override
    public void attachSignals(String s, Snapshot snapshot, DevicePropertyParserContext devicePropertyParserContext) {
        // Only the null check on s runs, so snapshots never change the ability through this
        // method.
        s.getClass();
    }

    /**
     * Parses the raw info's ability directly, with no generation check, and stores the result when
     * parsing succeeds.
     */
    @Override
    public void applyRange(String s, RawDeviceInfo deviceInfo4, DevicePropertyParserContext devicePropertyParserContext) {
        s.getClass();
        boolean nestDevice = StreamUtils.isBirdfyNestDevice(devicePropertyParserContext.deviceModel);
        DeviceAbility parsed = DeviceUtils.parseAbility(deviceInfo4.ability, nestDevice);
        if (parsed == null) {
            return;
        }
        update(parsed);
    }
}
