package unnamed;

/**
 * Type of a session description the app exchanges: offer, provisional answer, answer or rollback.
 */
public enum SessionDescriptionType {
    Offer,
    Pranswer,
    Answer,
    Rollback
}
