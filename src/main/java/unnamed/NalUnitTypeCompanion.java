package unnamed;

/**
 * Companion of NalUnitType (no caller uses a member of it).
 */
public final class NalUnitTypeCompanion {
}
