package unnamed;

/**
 * The owner that creates a Repository of kind 29 for its measurement service (MeasurementServiceHost); the
 * Repository keeps only the service.
 */
public class gbb {
}
