/*
 * Replay error codes. Each carries an int value from 0 to 9 equal to its position in the
 * declaration.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplayErrorCode {
   Unknown(0),
   TokenInvalid(1),
   ReplayFileNotFound(2),
   CodecError(3),
   SessionLimitExcess(4),
   AlreadyLogin(5),
   LoginBadRequest(6),
   LoginSessionClosed(7),
   ThreeMinutesTimeout(8),
   CameraLostConnection(9),
   ;
	/**
	 * Built once from values(), so getEntries lists the codes in declaration order.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	private final int value;

	ReplayErrorCode(int value) {
	   this.value = value;
	}

	public static EnumEntries getEntries() {
	   return $ENTRIES;
	}

	public final int getValue() {
	   return value;
	}

}
