/*
 * Writes a CrashSession into an EncoderContext, one field per static FieldDescriptor, in a fixed
 * order from generator through generatorType. INSTANCE is a shared encoder with no state of its
 * own. startedAt, crashed and generatorType go through the typed addLong, addBoolean and addInt
 * calls, and every other field goes through the generic add.
 */
package unnamed;

import java.io.IOException;
import kotlin.text.Charsets;

public final class CrashSessionEncoder implements ObjectEncoder {
	/**
	 * The descriptor names become the field keys in the encoded output, so renaming one changes
	 * what consumers read.
	 */
	public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
	public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
	public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
	public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
	public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
	public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
	public static final FieldDescriptor appKey = FieldDescriptor.of("app");
	public static final FieldDescriptor userKey = FieldDescriptor.of("user");
	public static final FieldDescriptor osKey = FieldDescriptor.of("os");
	public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
	public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
	public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");
	public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();

	@Override
	public final void encode(final Object value, final Object context) throws IOException {
		// A value that is not a CrashSession throws ClassCastException.
		CrashSession session = (CrashSession)value;
		// A context that is not an EncoderContext throws ClassCastException before anything is
		// written.
		EncoderContext ctx = (EncoderContext) context;
		String generator = session.generator;
		ctx.add(generatorKey, generator);
		CrashSession sessionValue = session;
		// The identifier is written as UTF-8 bytes rather than as a string, unlike the other
		// text fields.
		byte[] identifierBytes = sessionValue.identifier.getBytes(Charsets.UTF_8);
		ctx.add(identifierKey, identifierBytes);
		ctx.add(appQualitySessionIdKey, sessionValue.appQualitySessionId);
		ctx.addLong(startedAtKey, sessionValue.startedAt);
		// endedAt is passed to the generic add, unlike startedAt, which uses addLong.
		ctx.add(endedAtKey, sessionValue.endedAt);
		ctx.addBoolean(crashedKey, sessionValue.crashed);
		ctx.add(appKey, sessionValue.app);
		ctx.add(userKey, sessionValue.user);
		ctx.add(osKey, sessionValue.os);
		ctx.add(deviceKey, sessionValue.device);
		ctx.add(eventsKey, sessionValue.events);
		// generatorType is the last field written, so a failure in any earlier add leaves it
		// unwritten.
		ctx.addInt(generatorTypeKey, sessionValue.generatorType);
	}
}
