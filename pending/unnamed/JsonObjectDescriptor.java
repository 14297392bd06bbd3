package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final q35 delegate = new q35("kotlin.collections.LinkedHashMap", StringSerializer.INSTANCE.getDescriptor(), a36.a.d());

    @Override
    public final String a() {
        return serialName;
    }

    @Override
    public final boolean c() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final int d(String str) {
        str.getClass();
        return this.delegate.d(str);
    }

    @Override
    public final bdb e() {
        this.delegate.getClass();
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final int f() {
        this.delegate.getClass();
        return 2;
    }

    @Override
    public final String g(int i) {
        this.delegate.getClass();
        return String.valueOf(i);
    }

    @Override
    public final List h(int i) {
        this.delegate.h(i);
        return CollectionsKt.emptyList();
    }

    @Override
    public final SerialDescriptor i(int i) {
        return this.delegate.i(i);
    }

    @Override
    public final boolean j(int i) {
        this.delegate.j(i);
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }
}
