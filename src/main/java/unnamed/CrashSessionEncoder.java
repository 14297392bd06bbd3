package unnamed;

import java.io.IOException;
import kotlin.text.Charsets;

/**
 * Stateless encoder for crash sessions, shared through INSTANCE. It writes the twelve fields in a
 * fixed key order.
 */
public final class CrashSessionEncoder implements ObjectEncoder {
	public static final xc4 generatorKey = xc4.c("generator");
	public static final xc4 identifierKey = xc4.c("identifier");
	public static final xc4 appQualitySessionIdKey = xc4.c("appQualitySessionId");
	public static final xc4 startedAtKey = xc4.c("startedAt");
	public static final xc4 endedAtKey = xc4.c("endedAt");
	public static final xc4 crashedKey = xc4.c("crashed");
	public static final xc4 appKey = xc4.c("app");
	public static final xc4 userKey = xc4.c("user");
	public static final xc4 osKey = xc4.c("os");
	public static final xc4 deviceKey = xc4.c("device");
	public static final xc4 eventsKey = xc4.c("events");
	public static final xc4 generatorTypeKey = xc4.c("generatorType");
	public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();

	@Override
	public final void encode(final Object value, final Object context) throws IOException {
		// A value that is not a CrashSession throws ClassCastException.
		CrashSession session = (CrashSession)value;
		EncoderContext ctx = (EncoderContext) context;
		String generator = session.generator;
		ctx.add(generatorKey, generator);
		CrashSession sessionValue = session;
		// The identifier is written as UTF-8 bytes rather than as a string, unlike the other
		// text fields.
		byte[] identifierBytes = sessionValue.identifier.getBytes(Charsets.UTF_8);
		ctx.add(identifierKey, identifierBytes);
		ctx.add(appQualitySessionIdKey, sessionValue.appQualitySessionId);
		// startedAt, crashed and generatorType use the primitive adders. Every other field goes
		// through add.
		ctx.addLong(startedAtKey, sessionValue.startedAt);
		ctx.add(endedAtKey, sessionValue.endedAt);
		ctx.addBoolean(crashedKey, sessionValue.crashed);
		ctx.add(appKey, sessionValue.app);
		ctx.add(userKey, sessionValue.user);
		ctx.add(osKey, sessionValue.os);
		ctx.add(deviceKey, sessionValue.device);
		ctx.add(eventsKey, sessionValue.events);
		ctx.addInt(generatorTypeKey, sessionValue.generatorType);
	}
}
