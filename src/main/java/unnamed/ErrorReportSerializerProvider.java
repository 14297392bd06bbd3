/*
 * Hands out ErrorReportSerializer.INSTANCE, so every call returns the same serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ErrorReportSerializerProvider {
	public final KSerializer serializer() {
		return ErrorReportSerializer.INSTANCE;
	}
}
