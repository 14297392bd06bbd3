/*
 * Holds two fixed content-type lists, one for plain and markdown text and one for four event
 * types, and builds a participant service URL for a region.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ConnectConstants {
	public static final List TEXT_TYPES;
	public static final List TYPING_EVENT_TYPES;

	static {
		String[] elements = new String[]{"text/plain", "text/markdown"};
		TEXT_TYPES = CollectionsKt.listOf(elements);

		elements = new String[]{
				"application/vnd.amazonaws.connect.event.typing",
				"application/vnd.amazonaws.connect.event.connection.acknowledged",
				"application/vnd.amazonaws.connect.event.message.read",

				"application/vnd.amazonaws.connect.event.message.delivered"
		};

		TYPING_EVENT_TYPES = CollectionsKt.listOf(elements);
	}

	public static final String buildParticipantUrl(String region) {
		// A null region throws NullPointerException; any other value is concatenated into the host
		// name without checks.
		region.getClass();
		String url = "https://participant.connect." + region + ".amazonaws.com";
		return url;
	}
}
