package unnamed;

import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Body types that are sent and received as they are, never converted: raw bytes, text, a status
 * code, a byte channel and content that is already encoded.
 */
public abstract class EventTypes {
    public static final Set DEFAULT = SetsKt.setOf(new KClass[]{
            Reflection.getOrCreateKotlinClass(byte[].class),
            Reflection.getOrCreateKotlinClass(String.class),
            Reflection.getOrCreateKotlinClass(HttpStatusCode.class),
            Reflection.getOrCreateKotlinClass(ByteReadChannel.class),
            Reflection.getOrCreateKotlinClass(OutgoingContent.class)});
}
