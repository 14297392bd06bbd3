package unnamed;

/** The data of a measurement service procedure or batch. */
public interface ProcedureData {
}
