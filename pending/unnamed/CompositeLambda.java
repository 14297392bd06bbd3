/*
 * Acts as a single ConfigBlock whose invoke does one of several unrelated jobs, chosen by the
 * caseId fixed at construction. Some cases configure a scope builder by launching coroutines, and
 * one of those also registers a pipeline stage. Others look up kotlinx serializers for a class,
 * render a type projection or a name-value pair as text, set JSON builder options, delegate to TLS
 * helpers, or return a constant. No state is kept between calls beyond caseId, so one instance can
 * be invoked any number of times.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlin.Unit;
import android.content.res.Resources;

import io.ktor.network.tls.TLSCommonKt;
import io.ktor.network.tls.TLSConfigBuilder;
import kotlinx.serialization.KSerializer;
import io.ktor.client.request.HttpRequestBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.SerializersKt;

/**
 * One function type whose behaviour is selected by caseId.
 */
public final class CompositeLambda implements ConfigBlock {

    /**
     * This constructor always selects case 9 (type projection rendering) and ignores its argument.
     */
    public CompositeLambda(KTypeRef kTypeRef) {
        this.caseId = 9;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case ids 11 and 12, and any id above 16, have no label of their own and run the default
        // branch.
        switch (this.caseId) {
            case 0:
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                // getClass() only forces a null check here, so a null argument throws
                // NullPointerException before any work is done; the same idiom recurs in later
                // cases.
                scopeBuilder.getClass();
                // The builder's payload must be a ValueHolder, and its suspend action runs inside
                // the launched StreamCoroutine together with the builder itself.
                Function2 suspendFunction = ((ValueHolder) scopeBuilder.payload).action;
                scopeBuilder.launch(KindConstants.ONE_KIND, new StreamCoroutine(scopeBuilder, suspendFunction, null));
                return Unit.INSTANCE;
            case 1:
                ScopeBuilder scopeBuilder2 = (ScopeBuilder) obj;
                scopeBuilder2.getClass();
                // The payload must be an SseConfig, and its timeout, retry and keep-alive settings
                // are copied into the coroutine's constructor arguments.
                SseConfig sseConfig = (SseConfig) scopeBuilder2.payload;
                scopeBuilder2.launch(DispatchKinds.DEFAULT, new SseRequestCoroutine(sseConfig.timeoutMillis, sseConfig.retryEnabled, sseConfig.keepAliveEnabled, null));
                // The transform stage is registered after the request coroutine is launched.
                scopeBuilder2.pipeline.stages.register(PipelineStageSet.transformStage, new StageConfig(3, null, 1));
                return Unit.INSTANCE;
            case 2:
                // True only for null.
                return obj == null;
            case 3:
                KClass kClass = (KClass) obj;
                kClass.getClass();
                // serializerOrNull returns null rather than throwing when the class has no
                // serializer, which is what makes the fallback below reachable.
                KSerializer find = SerializersKt.serializerOrNull(kClass);
                if (find == null) {
                    // Falls back to a polymorphic base serializer. Returns null when there is
                    // neither a registered serializer nor a polymorphic class.
                    return PolymorphicChecks.isPolymorphic(kClass) ? new PolymorphicSerializer(kClass) : null;
                }
                return find;
            case 4:
                KClass kClass2 = (KClass) obj;
                kClass2.getClass();
                KSerializer find2 = SerializersKt.serializerOrNull(kClass2);
                // Repeats case 3's lookup inline, so the two cases pick the same serializer for
                // the same class.
                KSerializer polymorphicBaseSerializer = find2 == null ? PolymorphicChecks.isPolymorphic(kClass2) ? new PolymorphicSerializer(kClass2) : null : find2;
                if (polymorphicBaseSerializer == null) {
                    return null;
                }
                // Same lookup as case 3, but the result is passed through kab.a.
                return BuiltinSerializersKt.getNullable(polymorphicBaseSerializer);
            case 5:
                ((Resources) obj).getClass();
                // Returns false for any Resources; the argument is only null-checked.
                return Boolean.FALSE;
            case 6:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 7:
                return TLSCommonKt.a((TLSConfigBuilder) obj);
            case 8:
                return TLSCommonKt.b((TLSConfigBuilder) obj);
            case 9:
                TypeProjection typeProjection = (TypeProjection) obj;
                typeProjection.getClass();
                Variance variance = typeProjection.variance;
                // A null variance is a star projection and renders as "*".
                if (variance == null) {
                    return "*";
                }
                Object projectedType = typeProjection.type;
                // A type that is not a KTypeRef is turned into text with String.valueOf, so a null
                // type renders as "null".
                KTypeRef typeRef = projectedType instanceof KTypeRef ? (KTypeRef) projectedType : null;
                String render = typeRef != null ? typeRef.render(true) : String.valueOf(projectedType);
                // Example: OUT with type String renders "out String"; INVARIANT renders just
                // "String".
                switch (variance) {
                    case INVARIANT:
                        return render;
                    case IN:
                        return "in " + render;
                    case OUT:
                        return "out " + render;
                    default:
                        Assertions.unreachable();
                        return null;
                }
            case 10:
                Pair namedHandler = (Pair) obj;
                namedHandler.getClass();
                // The pair's first element must be a String, or the cast throws
                // ClassCastException.
                String str = (String) namedHandler.getFirst();
                Object value = namedHandler.getSecond();
                if (value == null) {
                    return str;
                }
                // Example: name "a" with value 1 gives "a=1". A null value gives just "a".
                return str + "=" + value;
            case 13:
                JsonBuilder clearableState = (JsonBuilder) obj;
                clearableState.getClass();
                // With ignoreUnknownKeys set, the Json instance built from this builder skips
                // unknown keys in the input instead of failing on them.
                clearableState.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 14:
                ((JsonBuilder) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                kotlin.Result resultUtils = (kotlin.Result) obj;
                // Cases 15, 16 and the default read a static value into an unused local, ignore
                // the Result argument and always return null.
                int hash = SettingsHolder.HASH;
                return null;
            case 16:
                kotlin.Result resultUtils2 = (kotlin.Result) obj;
                int count = CounterHolder.COUNT;
                return null;
            default:
                kotlin.Result resultUtils3 = (kotlin.Result) obj;
                int offset = OffsetHolder.OFFSET;
                return null;
        }
    }

    /**
     * Any id can be passed here; the value picks the branch that invoke runs.
     */
    public CompositeLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Final, so an instance keeps the same behaviour for its whole life.
     */
    public final int caseId;

}
